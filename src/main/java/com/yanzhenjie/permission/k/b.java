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

class b extends a {

    /**
     * One checker instance shared by all b requests.
     */
    private static final PermissionChecker g = new StrictChecker();
    private com.yanzhenjie.permission.source.Source e;
    private List<String> f;

    /**
     * @param source 请求的来源。
     */
    b(com.yanzhenjie.permission.source.Source source) {
        super(source);
        this.e = source;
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
     * 开始请求权限。
     */
    @Override
    public void start() {
        // Filter first so duplicates and unsupported permissions are never checked.
        f = h(f);
        new com.yanzhenjie.permission.task.TaskExecutor(e.getContext()) {
            @Override
            protected List<String> doInBackground(Void... params) {
                // Only checks the current state. This class never shows a rationale and never asks
                // the user.
                return a.i(b.g, b.this.e, b.this.f);
            }

            @Override
            protected void onFinish(List<String> deniedPermissionList) {
                // Success reports the whole filtered list. Failure reports only the denied ones.
                if (deniedPermissionList.isEmpty()) {
                    b.this.f(b.this.f);
                } else {
                    b.this.e(deniedPermissionList);
                }
            }
        }.execute();
    }

}
