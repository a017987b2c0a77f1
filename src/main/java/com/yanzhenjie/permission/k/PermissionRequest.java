package com.yanzhenjie.permission.k;

import java.util.List;

/**
 * <p>权限请求的标准。</p>
 *
 */

public interface PermissionRequest {

    /**
     * 设置请求的权限。
     */
    PermissionRequest permission(String... permissions);

    /**
     * 请求成功的回调。
     */
    PermissionRequest onGranted(com.yanzhenjie.permission.Action<List<String>> granted);

    /**
     * 如果任何权限被拒绝，则调用请求失败。
     */
    PermissionRequest onDenied(com.yanzhenjie.permission.Action<List<String>> denied);

    /**
     * 启动请求。
     */
    void start();

}
