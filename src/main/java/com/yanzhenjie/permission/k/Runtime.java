package com.yanzhenjie.permission.k;

import android.os.Build;

import com.yanzhenjie.permission.source.Source;

/**
 * <p>运行时权限请求的入口。</p>
 *
 */

public class Runtime implements com.yanzhenjie.permission.k.h.RuntimeOption {

    /**
     * 请求工厂。
     */
    interface PermissionRequestFactory {
        PermissionRequest create(Source source);
    }

    private Source mSource;

    public Runtime(Source source) {
        this.mSource = source;
    }

    @Override
    public PermissionRequest permission(String... permissions) {
        // The bridge request asks the user from API 23 on; below it, permissions are only checked.
        PermissionRequestFactory factory = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new MRequestFactory() : new LRequestFactory();
        return factory.create(mSource).permission(permissions);
    }

}
