package com.yanzhenjie.permission.k;

import com.yanzhenjie.permission.h.h_2;
import com.yanzhenjie.permission.h.k_2;
import com.yanzhenjie.permission.h.s;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>通过桥接请求实现权限请求。</p>
 *
 */

class d extends a implements com.yanzhenjie.permission.g, com.yanzhenjie.permission.bridge.a.a_2 {

    /**
     * h is used for the first check in start(), and i for the recheck in b().
     */
    private static final k_2 h = new s();
    private static final k_2 i = new h_2();
    private com.yanzhenjie.permission.l.c e_3;
    private List<String> f;
    private List<String> g;

    /**
     * @param source 请求的来源。
     */
    d(com.yanzhenjie.permission.l.c source) {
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
    public void b() {
        // Final check. Its result decides which callback runs.
        new com.yanzhenjie.permission.m.a<List<String>>(e_3.a()) {
            @Override
            protected List<String> doInBackground(Void... params) {
                return a.i(d.i, d.this.e_3, d.this.f);
            }

            @Override
            protected void b(List<String> deniedPermissionList) {
                if (deniedPermissionList.isEmpty()) {
                    // Success reports the whole filtered list, not only the ones just requested.
                    d.this.f(d.this.f);
                } else {
                    d.this.e(deniedPermissionList);
                }
            }
        }.a();
    }

    @Override
    public void g() {
        com.yanzhenjie.permission.bridge.a permissionSetter = new com.yanzhenjie.permission.bridge.a(e_3);
        permissionSetter.g(2);
        // Only the permissions found denied in start() go to the bridge, so g must be set before
        // this runs.
        permissionSetter.f(g);
        // This object is passed on as the bridge listener; d implements bridge.a.a_2.
        permissionSetter.e(this);
        com.yanzhenjie.permission.bridge.e.b().a(permissionSetter);
    }

    @Override
    public void start() {
        // Filter before checking so duplicates and unsupported permissions are skipped.
        f = h(f);

        // g must be filled here because g() reads it later, either directly or after the rationale
        // step.
        g = i(h, e_3, f);
        if (g.size() > 0) {
            List<String> rationalePermissionList = j(e_3, g);
            if (rationalePermissionList.size() > 0) {
                // Passing this as the executor means the rationale handler's g() continues with
                // this.g().
                k(rationalePermissionList, this);
            } else {
                g();
            }
        } else {
            // Nothing denied: skip the bridge and go straight to the final check and callback.
            b();
        }
    }

}
