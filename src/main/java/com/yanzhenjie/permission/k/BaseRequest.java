package com.yanzhenjie.permission.k;

import android.content.Context;
import android.os.Build;

import com.yanzhenjie.permission.checker.PermissionChecker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * <p>请求实现的基类。</p>
 *
 */

abstract class BaseRequest implements PermissionRequest {

    /**
     * 默认的理由处理：直接继续请求。
     */
    private com.yanzhenjie.permission.Rationale<List<String>> mRationale = new com.yanzhenjie.permission.Rationale<List<String>>() {
        // Default rationale handler: shows nothing and continues the request at once through the
        // executor.
        @Override
        public void showRationale(Context context, List<String> data, com.yanzhenjie.permission.RequestExecutor executor) {
            executor.execute();
        }
    };

    /**
     * 请求的来源。
     */
    private com.yanzhenjie.permission.source.Source mSource;
    /**
     * 成功的回调。
     */
    private com.yanzhenjie.permission.Action<List<String>> mGranted;
    /**
     * 失败的回调
     */
    private com.yanzhenjie.permission.Action<List<String>> mDenied;

    /**
     * @param source 请求的来源。
     */
    BaseRequest(com.yanzhenjie.permission.source.Source source) {
        // Kept so showRationale() can pass source.getContext() to the rationale handler as its
        // Context.
        this.mSource = source;
    }

    /**
     * 删除重复的权限以及当前系统不支持的权限。
     * @param permissions 输入请求的权限。
     */
    public static List<String> filterPermissions(List<String> permissions) {
        // 删除重复的权限。
        List<String> newPermissionList = new ArrayList<>(new HashSet<>(permissions));
        // 删除小于26版本的权限
        if (Build.VERSION.SDK_INT < 26) {
            // READ_PHONE_NUMBERS and ANSWER_PHONE_CALLS exist only from API 26, so they are
            // dropped below it and never checked or requested there.
            newPermissionList.remove("android.permission.READ_PHONE_NUMBERS");
            newPermissionList.remove("android.permission.ANSWER_PHONE_CALLS");
        }
        // 删除小于29版本的权限
        if (Build.VERSION.SDK_INT < 29) {
            // ACTIVITY_RECOGNITION and ACCESS_BACKGROUND_LOCATION exist only from API 29, so they
            // are dropped below it.
            newPermissionList.remove("android.permission.ACTIVITY_RECOGNITION");
            newPermissionList.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
        }

        // A new list comes back and the input is untouched. Going through a HashSet loses the
        // caller's order.
        return newPermissionList;
    }

    /**
     * 选择不被授予的权限。
     *
     * @param permissionChecker     权限检查器。
     * @param source                源。
     * @param requestedPermissionList 请求的权限。
     * @return 不能得到的权限。
     */
    public static List<String> getDeniedPermissions(PermissionChecker permissionChecker,
                                 com.yanzhenjie.permission.source.Source source, List<String> requestedPermissionList) {
        List<String> deniedPermissionList = new ArrayList<>(1);
        for (String permission : requestedPermissionList) {
            // Denied means the checker returns false for this permission, with source.getContext() as
            // the first argument.
            if (!permissionChecker.hasPermission(source.getContext(), permission))
                deniedPermissionList.add(permission);
        }
        // Keeps the requested order. An empty result means every permission passed the check.
        return deniedPermissionList;
    }

    /**
     * 过滤应该显示理由的权限。
     *
     * @param source           源。
     * @param deniedPermissionList 被拒绝的权限。
     * @return 应该显示理由的权限。
     */
    public static List<String> getRationalePermissions(com.yanzhenjie.permission.source.Source source,
                                 List<String> deniedPermissionList) {
        List<String> aimPermissionList = new ArrayList<>(1);
        for (String permission : deniedPermissionList) {
            // Only permissions for which source.isShowRationalePermission returns true get the rationale
            // step.
            if (source.isShowRationalePermission(permission)) {
                aimPermissionList.add(permission);
            }
        }
        return aimPermissionList;
    }

    /**
     * 设置权限请求的成功的回调。
     */
    @Override
    public PermissionRequest onGranted(com.yanzhenjie.permission.Action<List<String>> granted) {
        // Returns this for chaining. A second call replaces the earlier callback.
        this.mGranted = granted;
        return this;
    }

    /**
     * 设置权限请求的失败的回调。
     */
    @Override
    public PermissionRequest onDenied(com.yanzhenjie.permission.Action<List<String>> denied) {
        this.mDenied = denied;
        return this;
    }

    /**
     * 通知失败。
     */
    final void callbackFailed(List<String> deniedPermissionList) {
        // With no denied callback set, the result is dropped.
        if (mDenied != null) mDenied.onAction(deniedPermissionList);
    }

    /**
     * 通知成功。
     */
    final void callbackSucceed(List<String> requestPermission) {
        // With no granted callback set, the result is dropped.
        if (mGranted != null) mGranted.onAction(requestPermission);
    }

    /**
     * 显示理由。
     */
    final void showRationale(List<String> permissionList, com.yanzhenjie.permission.RequestExecutor requestExecutor) {
        // With the default handler this goes straight on to requestExecutor.execute().
        mRationale.showRationale(mSource.getContext(), permissionList, requestExecutor);
    }

}
