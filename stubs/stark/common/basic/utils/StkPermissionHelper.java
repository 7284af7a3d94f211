package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * Stand-in for the maker's permission helper (stark.common.basic, not served): asks the platform,
 * through utilcodex, for the real permission behind each of the maker's permission names.
 */
public class StkPermissionHelper {
    private final String[] mPermissions;
    private ACallback mCallback;
    private String mDesc;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        for (int i = 0; i < permissions.length; i++) {
            if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(permissions[i])) {
                permissions[i] = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
            }
        }
        return new StkPermissionHelper(permissions);
    }

    /**
     * The reason shown to the user before the platform asks.
     */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        if (!PermissionUtils.isGranted(mPermissions)) {
            ToastUtils.showShort(mDesc);
        }
        PermissionUtils.permission(mPermissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                mCallback.onGranted();
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
            }
        }).request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
