package com.yanzhenjie.permission.k;

import java.util.List;

/**
 * <p>权限请求的标准。</p>
 *
 */

public interface f {

    /**
     * 设置请求的权限。
     */
    f a(String... permissions);

    /**
     * 请求成功的回调。
     */
    f c(com.yanzhenjie.permission.Action<List<String>> granted);

    /**
     * 如果任何权限被拒绝，则调用请求失败。
     */
    f d(com.yanzhenjie.permission.Action<List<String>> denied);

    /**
     * 启动请求。
     */
    void start();

}
