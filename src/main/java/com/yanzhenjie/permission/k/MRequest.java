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

class MRequest extends BaseRequest implements com.yanzhenjie.permission.RequestExecutor, com.yanzhenjie.permission.bridge.BridgeRequest.Callback {

    /**
     * STANDARD_CHECKER is used for the first check in start(), and DOUBLE_CHECKER for the recheck
     * in onCallback().
     */
    private static final PermissionChecker STANDARD_CHECKER = new StandardChecker();
    private static final PermissionChecker DOUBLE_CHECKER = new DoubleChecker();
    private com.yanzhenjie.permission.source.Source mSource;
    private List<String> mPermissions;
    private List<String> mDeniedPermissions;

    /**
     * @param source 请求的来源。
     */
    MRequest(com.yanzhenjie.permission.source.Source source) {
        super(source);
        this.mSource = source;
    }

    /**
     * 输入请求的权限。
     */
    @Override
    public PermissionRequest permission(String... permissions) {
        // Replaces any earlier list. With no arguments the list is empty.
        mPermissions = new ArrayList<>();
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * 再次检查权限并回调结果。
     */
    @Override
    public void onCallback() {
        // Final check. Its result decides which callback runs.
        new com.yanzhenjie.permission.task.TaskExecutor(mSource.getContext()) {
            @Override
            protected List<String> doInBackground(Void... params) {
                return BaseRequest.getDeniedPermissions(MRequest.DOUBLE_CHECKER, MRequest.this.mSource, MRequest.this.mPermissions);
            }

            @Override
            protected void onFinish(List<String> deniedPermissionList) {
                if (deniedPermissionList.isEmpty()) {
                    // Success reports the whole filtered list, not only the ones just requested.
                    MRequest.this.callbackSucceed(MRequest.this.mPermissions);
                } else {
                    MRequest.this.callbackFailed(deniedPermissionList);
                }
            }
        }.execute();
    }

    @Override
    public void execute() {
        com.yanzhenjie.permission.bridge.BridgeRequest permissionSetter = new com.yanzhenjie.permission.bridge.BridgeRequest(mSource);
        permissionSetter.setType(com.yanzhenjie.permission.bridge.BridgeRequest.TYPE_PERMISSION);
        // Only the permissions found denied in start() go to the bridge, so mDeniedPermissions must
        // be set before this runs.
        permissionSetter.setPermissions(mDeniedPermissions.toArray(new String[0]));
        // This object is passed on as the bridge listener; MRequest implements
        // BridgeRequest.Callback.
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
        mPermissions = filterPermissions(mPermissions);

        // mDeniedPermissions must be filled here because execute() reads it later, either directly
        // or after the rationale step.
        mDeniedPermissions = getDeniedPermissions(STANDARD_CHECKER, mSource, mPermissions);
        if (mDeniedPermissions.size() > 0) {
            List<String> rationalePermissionList = getRationalePermissions(mSource, mDeniedPermissions);
            if (rationalePermissionList.size() > 0) {
                // Passing this as the executor means the rationale handler's execute() continues with
                // this.execute().
                showRationale(rationalePermissionList, this);
            } else {
                execute();
            }
        } else {
            // Nothing denied: skip the bridge and go straight to the final check and callback.
            onCallback();
        }
    }

}
