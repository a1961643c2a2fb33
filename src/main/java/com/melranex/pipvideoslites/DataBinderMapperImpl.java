/*
 * Maps layout resource ids and root-view tags to the binding classes for fourteen data-binding
 * layouts. A resource id is first turned into a local number from 1 to 14 through a static table.
 * The view's tag must then equal the expected "layout/<name>_0" string before the matching binding
 * is constructed. getLayoutId runs the reverse lookup from tag string to resource id, and
 * convertBrIdToString turns variable ids back into names. collectDependencies contributes one
 * further mapper from the base-adapters library.
 */
package com.melranex.pipvideoslites;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melranex.pipvideoslites.databinding.ActivityAppUpdateSwaBindingImpl;
import com.melranex.pipvideoslites.databinding.ActivityStartBdSwaBindingImpl;
import com.melranex.pipvideoslites.databinding.ActivitySwaMaintenanceBindingImpl;
import com.melranex.pipvideoslites.databinding.ActivitySwaSplashBindingImpl;
import com.melranex.pipvideoslites.databinding.ActivitySwaStartBindingImpl;
import com.melranex.pipvideoslites.databinding.JjssBannerAdCommonBindingImpl;
import com.melranex.pipvideoslites.databinding.JjssLayoutDialogBindingImpl;
import com.melranex.pipvideoslites.databinding.JjssNativeAdCommonBindingImpl;
import com.melranex.pipvideoslites.databinding.LayoutLoadingDialogSwaBindingImpl;
import com.melranex.pipvideoslites.databinding.NativeGDialogSwaBindingImpl;
import com.melranex.pipvideoslites.databinding.NativeSingleStartSwaBindingImpl;
import com.melranex.pipvideoslites.databinding.SwaActivityWeMovedBindingImpl;
import com.melranex.pipvideoslites.databinding.SwaNativeSingleGadUnifiedBindingImpl;
import com.melranex.pipvideoslites.databinding.SwaNativeSingleGadVdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout id is not one of these fourteen.
   */
  private static final int LAYOUT_ACTIVITYAPPUPDATESWA = 1;

  private static final int LAYOUT_ACTIVITYSTARTBDSWA = 2;

  private static final int LAYOUT_ACTIVITYSWAMAINTENANCE = 3;

  private static final int LAYOUT_ACTIVITYSWASPLASH = 4;

  private static final int LAYOUT_ACTIVITYSWASTART = 5;

  private static final int LAYOUT_JJSSBANNERADCOMMON = 6;

  private static final int LAYOUT_JJSSLAYOUTDIALOG = 7;

  private static final int LAYOUT_JJSSNATIVEADCOMMON = 8;

  private static final int LAYOUT_LAYOUTLOADINGDIALOGSWA = 9;

  private static final int LAYOUT_NATIVEGDIALOGSWA = 10;

  private static final int LAYOUT_NATIVESINGLESTARTSWA = 11;

  private static final int LAYOUT_SWAACTIVITYWEMOVED = 12;

  private static final int LAYOUT_SWANATIVESINGLEGADUNIFIED = 13;

  private static final int LAYOUT_SWANATIVESINGLEGADVD = 14;

  /**
   * Keyed by R.layout id, valued by the local number. It is filled once in the static initializer
   * below and only read afterwards. 14 is just the initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put pairs a resource id with its local constant. A layout added here also needs a case
    // in the getDataBinder switch and a tag entry in InnerLayoutIdLookup, or it returns null or
    // gets no tag lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_update_swa, LAYOUT_ACTIVITYAPPUPDATESWA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_bd_swa, LAYOUT_ACTIVITYSTARTBDSWA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swa_maintenance, LAYOUT_ACTIVITYSWAMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swa_splash, LAYOUT_ACTIVITYSWASPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_swa_start, LAYOUT_ACTIVITYSWASTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jjss_banner_ad_common, LAYOUT_JJSSBANNERADCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jjss_layout_dialog, LAYOUT_JJSSLAYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jjss_native_ad_common, LAYOUT_JJSSNATIVEADCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog_swa, LAYOUT_LAYOUTLOADINGDIALOGSWA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_g_dialog_swa, LAYOUT_NATIVEGDIALOGSWA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_single_start_swa, LAYOUT_NATIVESINGLESTARTSWA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swa_activity_we_moved, LAYOUT_SWAACTIVITYWEMOVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swa_native_single_gad_unified, LAYOUT_SWANATIVESINGLEGADUNIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swa_native_single_gad_vd, LAYOUT_SWANATIVESINGLEGADVD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this module's. For a known
      // layout a missing tag is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is a case for every local number 1 to 14. So once localizedLayoutId is positive, the
      // method either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPUPDATESWA: {
          // The tag must match this exact string. For example, R.layout.activity_swa_splash maps
          // to 4, which requires "layout/activity_swa_splash_0". Any other tag throws
          // IllegalArgumentException naming the received tag.
          if ("layout/activity_app_update_swa_0".equals(tag)) {
            return new ActivityAppUpdateSwaBindingImpl(component, view);
          }
          // The throw is inside the case block, so a mismatched tag never falls through to the
          // next case.
          throw new IllegalArgumentException("The tag for activity_app_update_swa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTBDSWA: {
          if ("layout/activity_start_bd_swa_0".equals(tag)) {
            return new ActivityStartBdSwaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_bd_swa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWAMAINTENANCE: {
          if ("layout/activity_swa_maintenance_0".equals(tag)) {
            return new ActivitySwaMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_swa_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWASPLASH: {
          if ("layout/activity_swa_splash_0".equals(tag)) {
            return new ActivitySwaSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_swa_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWASTART: {
          if ("layout/activity_swa_start_0".equals(tag)) {
            return new ActivitySwaStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_swa_start is invalid. Received: " + tag);
        }
        case  LAYOUT_JJSSBANNERADCOMMON: {
          if ("layout/jjss_banner_ad_common_0".equals(tag)) {
            return new JjssBannerAdCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jjss_banner_ad_common is invalid. Received: " + tag);
        }
        case  LAYOUT_JJSSLAYOUTDIALOG: {
          if ("layout/jjss_layout_dialog_0".equals(tag)) {
            return new JjssLayoutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jjss_layout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_JJSSNATIVEADCOMMON: {
          if ("layout/jjss_native_ad_common_0".equals(tag)) {
            return new JjssNativeAdCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jjss_native_ad_common is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGDIALOGSWA: {
          if ("layout/layout_loading_dialog_swa_0".equals(tag)) {
            return new LayoutLoadingDialogSwaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_dialog_swa is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVEGDIALOGSWA: {
          if ("layout/native_g_dialog_swa_0".equals(tag)) {
            return new NativeGDialogSwaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_g_dialog_swa is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVESINGLESTARTSWA: {
          if ("layout/native_single_start_swa_0".equals(tag)) {
            return new NativeSingleStartSwaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_single_start_swa is invalid. Received: " + tag);
        }
        case  LAYOUT_SWAACTIVITYWEMOVED: {
          if ("layout/swa_activity_we_moved_0".equals(tag)) {
            return new SwaActivityWeMovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swa_activity_we_moved is invalid. Received: " + tag);
        }
        case  LAYOUT_SWANATIVESINGLEGADUNIFIED: {
          if ("layout/swa_native_single_gad_unified_0".equals(tag)) {
            return new SwaNativeSingleGadUnifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swa_native_single_gad_unified is invalid. Received: " + tag);
        }
        case  LAYOUT_SWANATIVESINGLEGADVD: {
          if ("layout/swa_native_single_gad_vd_0".equals(tag)) {
            return new SwaNativeSingleGadVdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for swa_native_single_gad_vd is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is never out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. So a known layout id with a tagged first view still ends at
      // return null, and an untagged one throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the HashMap, which becomes 0. For example,
    // "layout/jjss_layout_dialog_0" returns R.layout.jjss_layout_dialog.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1. Those two ids match BR._all and
    // BR.data.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its static initializer runs on first use under Java
   * class-initialization rules. So this table is built only when convertBrIdToString is first
   * called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * The keys are the same tag strings getDataBinder compares against, and the values are R.layout
   * ids. The map is therefore the inverse of the tag check, built lazily on the first getLayoutId
   * call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // The tag string and resource id must name the same layout. Otherwise getLayoutId and
      // getDataBinder disagree about which binding a tag belongs to.
      sKeys.put("layout/activity_app_update_swa_0", com.melranex.pipvideoslites.R.layout.activity_app_update_swa);
      sKeys.put("layout/activity_start_bd_swa_0", com.melranex.pipvideoslites.R.layout.activity_start_bd_swa);
      sKeys.put("layout/activity_swa_maintenance_0", com.melranex.pipvideoslites.R.layout.activity_swa_maintenance);
      sKeys.put("layout/activity_swa_splash_0", com.melranex.pipvideoslites.R.layout.activity_swa_splash);
      sKeys.put("layout/activity_swa_start_0", com.melranex.pipvideoslites.R.layout.activity_swa_start);
      sKeys.put("layout/jjss_banner_ad_common_0", com.melranex.pipvideoslites.R.layout.jjss_banner_ad_common);
      sKeys.put("layout/jjss_layout_dialog_0", com.melranex.pipvideoslites.R.layout.jjss_layout_dialog);
      sKeys.put("layout/jjss_native_ad_common_0", com.melranex.pipvideoslites.R.layout.jjss_native_ad_common);
      sKeys.put("layout/layout_loading_dialog_swa_0", com.melranex.pipvideoslites.R.layout.layout_loading_dialog_swa);
      sKeys.put("layout/native_g_dialog_swa_0", com.melranex.pipvideoslites.R.layout.native_g_dialog_swa);
      sKeys.put("layout/native_single_start_swa_0", com.melranex.pipvideoslites.R.layout.native_single_start_swa);
      sKeys.put("layout/swa_activity_we_moved_0", com.melranex.pipvideoslites.R.layout.swa_activity_we_moved);
      sKeys.put("layout/swa_native_single_gad_unified_0", com.melranex.pipvideoslites.R.layout.swa_native_single_gad_unified);
      sKeys.put("layout/swa_native_single_gad_vd_0", com.melranex.pipvideoslites.R.layout.swa_native_single_gad_vd);
    }
  }
}
