/*
 * Turns an inflated layout's root view into its binding object. It reads the root's tag, a string
 * of the form layout/<name>_0, and builds the matching Impl class with the given component and
 * root. Fifteen tags are known, and each maps to one binding class. Any other tag, including a
 * missing one, ends in an IllegalArgumentException, so a new layout needs its own case here before
 * it can be bound.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.*;

/**
 * Written by hand where the data-binding compiler would generate it: maps the root tag of each of
 * the app's layouts to its binding.
 */
class DataBinderMapperImpl {

    static ViewDataBinding getDataBinder(DataBindingComponent component, View root) {
        Object tag = root.getTag();
        // String.valueOf turns a null tag into the text null, which matches no case, so a missing
        // tag reaches the throw below rather than a NullPointerException.
        switch (String.valueOf(tag)) {
            case "layout/activity_add_background_0":
                return new ActivityAddBackgroundBindingImpl(component, root);
            case "layout/activity_choose_video_0":
                return new ActivityChooseVideoBindingImpl(component, root);
            case "layout/activity_home_0":
                return new ActivityHomeBindingImpl(component, root);
            case "layout/activity_save_success_0":
                return new ActivitySaveSuccessBindingImpl(component, root);
            case "layout/activity_speed_0":
                return new ActivitySpeedBindingImpl(component, root);
            case "layout/activity_tailor_0":
                return new ActivityTailorBindingImpl(component, root);
            case "layout/activity_video_base_0":
                return new ActivityVideoBaseBindingImpl(component, root);
            case "layout/fragment_home_0":
                return new FragmentHomeBindingImpl(component, root);
            case "layout/fragment_mine_0":
                return new FragmentMineBindingImpl(component, root);
            case "layout/fragment_ve_fmt_convert_operation_0":
                return new FragmentVeFmtConvertOperationBindingImpl(component, root);
            case "layout/fragment_video_0":
                return new FragmentVideoBindingImpl(component, root);
            case "layout/item_choice_video_0":
                return new ItemChoiceVideoBindingImpl(component, root);
            case "layout/item_little_video_0":
                return new ItemLittleVideoBindingImpl(component, root);
            case "layout/item_ve_audio_format_0":
                return new ItemVeAudioFormatBindingImpl(component, root);
            case "layout/item_video_base_0":
                return new ItemVideoBaseBindingImpl(component, root);
        }
        // This is reached only when no case returned, and the message carries the raw tag so the
        // failing root can be told apart.
        throw new IllegalArgumentException("The tag for a layout is invalid. Received: " + tag);
    }
}
