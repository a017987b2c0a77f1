package com.yanzhenjie.permission.k;

import android.os.Build;

import com.yanzhenjie.permission.source.Source;

/**
 * <p>运行时权限请求的入口。</p>
 *
 */

public class g implements com.yanzhenjie.permission.k.h.a {

    /**
     * 请求工厂。
     */
    interface a {
        f a(Source source);
    }

    private Source a;

    public g(Source source) {
        this.a = source;
    }

    @Override
    public f a(String... permissions) {
        // The bridge request asks the user from API 23 on; below it, permissions are only checked.
        a factory = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new e() : new c();
        return factory.a(a).a(permissions);
    }

}
