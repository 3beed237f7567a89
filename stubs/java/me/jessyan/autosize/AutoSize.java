// Stand-in for the unserved AndroidAutoSize library: sets a screen's density so that the design
// size in dp fills the real screen (density = screen pixels / design dp), or puts the system
// density back for a CancelAdapt screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {

    private AutoSize() {
    }

    /** Adapts a newly created activity by its own choice: cancelled, custom or global. */
    public static void autoConvertDensityOfActivity(Activity activity) {
        if (activity instanceof CancelAdapt) {
            cancelAdapt(activity);
        } else if (activity instanceof CustomAdapt) {
            autoConvertDensityOfCustomAdapt(activity, (CustomAdapt) activity);
        } else {
            autoConvertDensityOfGlobal(activity);
        }
    }

    public static void autoConvertDensityOfCustomAdapt(Activity activity, CustomAdapt customAdapt) {
        float sizeInDp = customAdapt.getSizeInDp();
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (sizeInDp <= 0) {
            sizeInDp = customAdapt.isBaseOnWidth() ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        }
        autoConvertDensity(activity, sizeInDp, customAdapt.isBaseOnWidth());
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        // Global adaptation always goes by width in this stub; the library's global adaptation
        // follows AutoSizeConfig's base-on-width setting and can adapt by height.
        autoConvertDensity(activity, AutoSizeConfig.getInstance().getDesignWidthInDp(), true);
    }

    public static void autoConvertDensityBaseOnHeight(Activity activity, float designHeightInDp) {
        autoConvertDensity(activity, designHeightInDp, false);
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int screenSize = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        if (sizeInDp <= 0 || screenSize <= 0 || config.initDensity <= 0) {
            return;
        }
        float density = screenSize / sizeInDp;
        float scaledDensity = density * (config.initScaledDensity / config.initDensity);
        apply(activity, density, (int) (density * DisplayMetrics.DENSITY_DEFAULT), scaledDensity);
    }

    public static void cancelAdapt(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.initDensity > 0) {
            apply(activity, config.initDensity, config.initDensityDpi, config.initScaledDensity);
        }
    }

    private static void apply(Activity activity, float density, int densityDpi, float scaledDensity) {
        setMetrics(activity.getResources().getDisplayMetrics(), density, densityDpi, scaledDensity);
        if (AutoSizeConfig.getInstance().getApplication() != null) {
            setMetrics(AutoSizeConfig.getInstance().getApplication().getResources().getDisplayMetrics(),
                    density, densityDpi, scaledDensity);
        }
    }

    /**
     * Only density, densityDpi and scaledDensity are set in this stub; the library also rewrites
     * the Configuration's screenWidthDp and screenHeightDp, which stay unchanged here.
     */
    private static void setMetrics(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
    }
}
