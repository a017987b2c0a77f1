package com.yanzhenjie.permission.k;

import com.yanzhenjie.permission.checker.PermissionChecker;
import com.yanzhenjie.permission.checker.StrictChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>传统请求。</p>
 *
 */

class LRequest extends BaseRequest {

    /**
     * One checker instance shared by all LRequests.
     */
    private static final PermissionChecker STRICT_CHECKER = new StrictChecker();
    private com.yanzhenjie.permission.source.Source mSource;
    private List<String> mPermissions;

    /**
     * @param source 请求的来源。
     */
    LRequest(com.yanzhenjie.permission.source.Source source) {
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
     * 开始请求权限。
     */
    @Override
    public void start() {
        // Filter first so duplicates and unsupported permissions are never checked.
        mPermissions = filterPermissions(mPermissions);
        new com.yanzhenjie.permission.task.TaskExecutor(mSource.getContext()) {
            @Override
            protected List<String> doInBackground(Void... params) {
                // Only checks the current state. This class never shows a rationale and never asks
                // the user.
                return BaseRequest.getDeniedPermissions(LRequest.STRICT_CHECKER, LRequest.this.mSource, LRequest.this.mPermissions);
            }

            @Override
            protected void onFinish(List<String> deniedPermissionList) {
                // Success reports the whole filtered list. Failure reports only the denied ones.
                if (deniedPermissionList.isEmpty()) {
                    LRequest.this.callbackSucceed(LRequest.this.mPermissions);
                } else {
                    LRequest.this.callbackFailed(deniedPermissionList);
                }
            }
        }.execute();
    }

}
