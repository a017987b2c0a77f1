package com.yanzhenjie.permission.k;

import com.yanzhenjie.permission.checker.DoubleChecker;
import com.yanzhenjie.permission.checker.PermissionChecker;
import com.yanzhenjie.permission.checker.StandardChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>通过桥接请求实现权限请求。</p>
 *
 */

class d extends a implements com.yanzhenjie.permission.RequestExecutor, com.yanzhenjie.permission.bridge.BridgeRequest.Callback {

    /**
     * h is used for the first check in start(), and i for the recheck in onCallback().
     */
    private static final PermissionChecker h = new StandardChecker();
    private static final PermissionChecker i = new DoubleChecker();
    private com.yanzhenjie.permission.source.Source e_3;
    private List<String> f;
    private List<String> g;

    /**
     * @param source 请求的来源。
     */
    d(com.yanzhenjie.permission.source.Source source) {
        super(source);
        this.e_3 = source;
    }

    /**
     * 输入请求的权限。
     */
    @Override
    public f a(String... permissions) {
        // Replaces any earlier list. With no arguments the list is empty.
        f = new ArrayList<>();
        f.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * 再次检查权限并回调结果。
     */
    @Override
    public void onCallback() {
        // Final check. Its result decides which callback runs.
        new com.yanzhenjie.permission.task.TaskExecutor(e_3.getContext()) {
            @Override
            protected List<String> doInBackground(Void... params) {
                return a.i(d.i, d.this.e_3, d.this.f);
            }

            @Override
            protected void onFinish(List<String> deniedPermissionList) {
                if (deniedPermissionList.isEmpty()) {
                    // Success reports the whole filtered list, not only the ones just requested.
                    d.this.f(d.this.f);
                } else {
                    d.this.e(deniedPermissionList);
                }
            }
        }.execute();
    }

    @Override
    public void execute() {
        com.yanzhenjie.permission.bridge.BridgeRequest permissionSetter = new com.yanzhenjie.permission.bridge.BridgeRequest(e_3);
        permissionSetter.setType(2);
        // Only the permissions found denied in start() go to the bridge, so g must be set before
        // this runs.
        permissionSetter.setPermissions(g.toArray(new String[0]));
        // This object is passed on as the bridge listener; d implements BridgeRequest.Callback.
        permissionSetter.setCallback(this);
        com.yanzhenjie.permission.bridge.RequestManager.get().add(permissionSetter);
    }

    @Override
    public void cancel() {
        onCallback();
    }

    @Override
    public void start() {
        // Filter before checking so duplicates and unsupported permissions are skipped.
        f = h(f);

        // g must be filled here because execute() reads it later, either directly or after the
        // rationale step.
        g = i(h, e_3, f);
        if (g.size() > 0) {
            List<String> rationalePermissionList = j(e_3, g);
            if (rationalePermissionList.size() > 0) {
                // Passing this as the executor means the rationale handler's execute() continues with
                // this.execute().
                k(rationalePermissionList, this);
            } else {
                execute();
            }
        } else {
            // Nothing denied: skip the bridge and go straight to the final check and callback.
            onCallback();
        }
    }

}
