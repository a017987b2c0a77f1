package com.yanzhenjie.permission.k.h;

import com.yanzhenjie.permission.k.PermissionRequest;

/**
 * <p>权限请求的抽象方法。</p>
 *
 */
public interface RuntimeOption {

    /**
     * 权限设置请求的权限。
     */
    PermissionRequest permission(String... permissions);

}
