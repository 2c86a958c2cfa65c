/*
 * Static helpers that build and show wheel-style pickers: string or Map option pickers with one to
 * three linked levels, and time pickers showing a full date, year and month, or hour and minute.
 * For linked options, callers pass nested lists where options2Items.get(i) holds the children of
 * options1Items.get(i), and options3Items.get(i).get(j) holds the children of that child. Each
 * method attaches a select listener that turns the wheel positions reported on confirm back into
 * items and passes them to a caller callback. Every method creates its own builder, applies the
 * same text sizes and colors, and then shows a new dialog; nothing is kept between calls.
 */
package com.caldanor.labor.widget;

import android.content.Context;
import android.view.View;

import com.caldanor.labor.base.utils.Utils;
import com.caldanor.labor.widget.pickerview.builder.OptionsPickerBuilder;
import com.caldanor.labor.widget.pickerview.builder.TimePickerBuilder;
import com.caldanor.labor.widget.pickerview.listener.OnOptionsCancelListener;
import com.caldanor.labor.widget.pickerview.listener.OnOptionsSelectListener;
import com.caldanor.labor.widget.pickerview.listener.OnTimeSelectListener;
import com.caldanor.labor.widget.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

//三个联动
public class PickerViewUtils {
    /**
     * Receives the text of the entries picked at each of the three levels, looked up from the
     * lists given to showPickerView.
     */
    public interface OnPickListener {
        public void onPick(String option1, String option2, String option3);
    }

    /**
     * The three lists must line up by index, because the listener indexes each deeper list with
     * the positions chosen above it and does no size checks. An empty level therefore throws
     * IndexOutOfBoundsException when the user confirms. Example: options1 ["A","B"], options2
     * [["A1"],["B1","B2"]], options3 [[["x"]],[["y"],["z"]]]; positions (1,1,0) resolve to "B",
     * "B2", "z".
     */
    public static void showPickerView(Context mContext,final List<String> options1Items,final List<List<String>> options2Items,final List<List<List<String>>> options3Items,final OnPickListener onPickListener) {
        // The chain gives the title, content and buttons size 16 and a 2.5 line spacing. It uses a
        // red submit color and gray for unselected rows, and the title comes from the choose_area
        // string resource.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                onPickListener.onPick(options1Items.get(options1),options2Items.get(options1).get(option2),options3Items.get(options1).get(option2).get(options3));
            }
        }, new OnOptionsCancelListener() {
            // Cancel is a no-op here, so a caller of this overload gets no callback when the
            // dialog is dismissed without confirming.
            @Override
            public void onOptionsCancel() {

            }
        }).setContentTextSize(16).setTitleSize(16).setSubCalSize(16).setTitleText(mContext.getString(R.string.choose_area)) .
                setTitleColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setSubmitColor(Utils.getColor(mContext, R.color.red_f13232)).
                setCancelColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setTitleBgColor(Utils.getColor(mContext, R.color.white)).
                setOutSideCancelable(true).isRestoreItem(true).setLineSpacingMultiplier(2.5f).setTextColorCenter(Utils.getColor(mContext, R.color.common_color_text_primary)).
                setTextColorOut(Utils.getColor(mContext, R.color.gray_999999)).
                build();
        // The data is attached after build and before show, so the wheels are populated when the
        // dialog appears. This overload passes false as the leading flag, whereas the Map
        // overloads pass true.
        pvOptions.setPicker(false,options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    // 三个联动 带map
    public interface OnPickMapListener {
        public void onPickMap(Map<String, String> option1, Map<String, String> option2, Map<String, String> option3);
    }

    /**
     * Map variant of the three-level picker. The three default indices are handed to
     * setSelectOptions as the starting positions. The listener falls back to null for any level
     * that has no data, so the callback may receive null maps.
     */
    public static void showPickerMapView(Context mContext, final List<Map<String, String>> options1Items, final List<List<Map<String, String>>> options2Items, final List<List<List<Map<String, String>>>> options3Items, final OnPickMapListener onPickMapListener,
                                         int defaultSelect, int defaultSelect2, int defaultSelect3) {
        // The chain is the same as the string version except that it adds setSelectOptions, and it
        // calls setOutSideCancelable twice, first with true and then with false.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1Items.size() > 0) {
                    // Only the selected parent's child list is tested for emptiness. Example: if
                    // options2Items is empty, the callback gets (province map, null, null) instead
                    // of throwing.
                    if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                        // A third map is passed only when options3Items, the selected parent's
                        // list and the selected child's list are all non-empty. Example: a
                        // level-two entry with an empty grandchild list yields (first, second,
                        // null).
                        if (options3Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0) {
                            onPickMapListener.onPickMap(options1Items.get(options1), options2Items.get(options1).get(option2), options3Items.get(options1).get(option2).get(options3));
                        } else {
                            onPickMapListener.onPickMap(options1Items.get(options1), options2Items.get(options1).get(option2), null);
                        }
                    } else {
                        onPickMapListener.onPickMap(options1Items.get(options1), null, null);
                    }
                } else {
                    // When the top-level list is empty, all three arguments are null, so the
                    // callback must handle a null first map.
                    onPickMapListener.onPickMap(null, null, null);
                }
            }
        }, new OnOptionsCancelListener() {
            @Override
            public void onOptionsCancel() {
            }
        }).setContentTextSize(16).setTitleSize(16).setSubCalSize(16).setTitleText(mContext.getString(R.string.choose_area)) .
                setTitleColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setSubmitColor(Utils.getColor(mContext, R.color.red_f13232)).
                setCancelColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setTitleBgColor(Utils.getColor(mContext, R.color.white)).
                setOutSideCancelable(true).isRestoreItem(true).setLineSpacingMultiplier(2.5f).setTextColorCenter(Utils.getColor(mContext, R.color.common_color_text_primary)).
                setTextColorOut(Utils.getColor(mContext, R.color.gray_999999)).setSelectOptions(defaultSelect, defaultSelect2, defaultSelect3).setOutSideCancelable(false).
                build();
        // The lists are passed in the same nested shape the listener indexes, with true as the
        // leading flag.
        pvOptions.setPicker(true, options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    // 三个联动 带map 自己输入标题
    public static void showPickerMapView(Context mContext, String title, final List<Map<String, String>> options1Items, final List<List<Map<String, String>>> options2Items, final List<List<List<Map<String, String>>>> options3Items, final OnPickMapListener onPickMapListener,
                                         int defaultSelect, int defaultSelect2, int defaultSelect3) {
        // Same as the previous overload, with the dialog title taken from the caller instead of
        // the choose_area resource. The selection and null-fallback logic is identical.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1Items.size() > 0) {
                    // Same guard as the resource-title overload: if this level has no entries, the
                    // second and third callback arguments are null.
                    if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                        if (options3Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0) {
                            onPickMapListener.onPickMap(options1Items.get(options1), options2Items.get(options1).get(option2), options3Items.get(options1).get(option2).get(options3));
                        } else {
                            onPickMapListener.onPickMap(options1Items.get(options1), options2Items.get(options1).get(option2), null);
                        }
                    } else {
                        onPickMapListener.onPickMap(options1Items.get(options1), null, null);
                    }
                } else {
                    // An empty top-level list yields three nulls.
                    onPickMapListener.onPickMap(null, null, null);
                }
            }
        }, new OnOptionsCancelListener() {
            @Override
            public void onOptionsCancel() {
            }
        }).setContentTextSize(16).setTitleSize(16).setSubCalSize(16).setTitleText(title) .
                setTitleColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setSubmitColor(Utils.getColor(mContext, R.color.red_f13232)).
                setCancelColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setTitleBgColor(Utils.getColor(mContext, R.color.white)).
                setOutSideCancelable(true).isRestoreItem(true).setLineSpacingMultiplier(2.5f).setTextColorCenter(Utils.getColor(mContext, R.color.common_color_text_primary)).
                setTextColorOut(Utils.getColor(mContext, R.color.gray_999999)).setSelectOptions(defaultSelect, defaultSelect2, defaultSelect3).setOutSideCancelable(false).
                build();
        pvOptions.setPicker(true, options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Adds an optional cancel callback and accepts a null options3Items, which the level-three
     * check tests before using it. In that case the callback receives null as the third map.
     */
    public static void showPickerMapViewHasCancel(Context mContext, final List<Map<String, String>> options1Items, final List<List<Map<String, String>>> options2Items, final List<List<List<Map<String, String>>>> options3Items, final OnPickMapListener onPickMapListener,
                                                  final OnPickCancelListener onPickCancelListener, int defaultSelect, int defaultSelect2, int defaultSelect3) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1Items.size() > 0) {
                    if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                        // The null test comes first so that a two-level picker can pass null for
                        // the third list without a NullPointerException.
                        if (options3Items != null && options3Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0) {
                            onPickMapListener.onPickMap(options1Items.get(options1), options2Items.get(options1).get(option2), options3Items.get(options1).get(option2).get(options3));
                        } else {
                            onPickMapListener.onPickMap(options1Items.get(options1), options2Items.get(options1).get(option2), null);
                        }
                    } else {
                        onPickMapListener.onPickMap(options1Items.get(options1), null, null);
                    }
                } else {
                    onPickMapListener.onPickMap(null, null, null);
                }
            }
        }, new OnOptionsCancelListener() {
            @Override
            public void onOptionsCancel() {
                // The cancel callback may be null; the check turns a dismissal into a no-op for
                // callers that pass none.
                if (onPickCancelListener != null) {
                    onPickCancelListener.onPick();
                }
            }
        }).setContentTextSize(16).setTitleSize(16).setSubCalSize(16).setTitleText(mContext.getString(R.string.choose_area)) .
                setTitleColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setSubmitColor(Utils.getColor(mContext, R.color.red_f13232)).
                setCancelColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setTitleBgColor(Utils.getColor(mContext, R.color.white)).
                setOutSideCancelable(true).isRestoreItem(true).setLineSpacingMultiplier(2.5f).setTextColorCenter(Utils.getColor(mContext, R.color.common_color_text_primary)).
                setTextColorOut(Utils.getColor(mContext, R.color.gray_999999)).setSelectOptions(defaultSelect, defaultSelect2, defaultSelect3).setOutSideCancelable(false).
                build();
        pvOptions.setPicker(true, options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Same as the other cancel-aware overload, but the title is a trailing parameter instead of
     * the choose_area resource. A null options3Items is likewise accepted.
     */
    public static void showPickerMapViewHasCancel(Context mContext, final List<Map<String, String>> options1Items, final List<List<Map<String, String>>> options2Items, final List<List<List<Map<String, String>>>> options3Items, final OnPickMapListener onPickMapListener,
                                                  final OnPickCancelListener onPickCancelListener, int defaultSelect, int defaultSelect2, int defaultSelect3, String title) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1Items.size() > 0) {
                    if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                        if (options3Items != null && options3Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0) {
                            onPickMapListener.onPickMap(options1Items.get(options1), options2Items.get(options1).get(option2), options3Items.get(options1).get(option2).get(options3));
                        } else {
                            onPickMapListener.onPickMap(options1Items.get(options1), options2Items.get(options1).get(option2), null);
                        }
                    } else {
                        onPickMapListener.onPickMap(options1Items.get(options1), null, null);
                    }
                } else {
                    onPickMapListener.onPickMap(null, null, null);
                }
            }
        }, new OnOptionsCancelListener() {
            @Override
            public void onOptionsCancel() {
                // Dismissing without confirming runs onPick on the caller's cancel listener only
                // when one was given.
                if (onPickCancelListener != null) {
                    onPickCancelListener.onPick();
                }
            }
        }).setContentTextSize(16).setTitleSize(16).setSubCalSize(16).setTitleText(title) .
                setTitleColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setSubmitColor(Utils.getColor(mContext, R.color.red_f13232)).
                setCancelColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setTitleBgColor(Utils.getColor(mContext, R.color.white)).
                setOutSideCancelable(true).isRestoreItem(true).setLineSpacingMultiplier(2.5f).setTextColorCenter(Utils.getColor(mContext, R.color.common_color_text_primary)).
                setTextColorOut(Utils.getColor(mContext, R.color.gray_999999)).setSelectOptions(defaultSelect, defaultSelect2, defaultSelect3).setOutSideCancelable(false).
                build();
        pvOptions.setPicker(true, options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Single-level string picker that starts at defaultSelect. options1Items must be non-empty
     * when the user confirms, because get(options1) runs without a size check.
     */
    public static void showPickerView(Context mContext,String title, final List<String> options1Items,final OnPickListenerOnePick onPickListener, int defaultSelect) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                onPickListener.onPick(options1Items.get(options1));
            }
        }, new OnOptionsCancelListener() {
            @Override
            public void onOptionsCancel() {

            }
        }).setContentTextSize(16).setTitleSize(16).setSubCalSize(16).setTitleText(title) .
                setTitleColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setSubmitColor(Utils.getColor(mContext, R.color.red_f13232)).
                setCancelColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setTitleBgColor(Utils.getColor(mContext, R.color.white)).
                setOutSideCancelable(true).isRestoreItem(true).setLineSpacingMultiplier(2.5f).setTextColorCenter(Utils.getColor(mContext, R.color.common_color_text_primary)).
                setTextColorOut(Utils.getColor(mContext, R.color.gray_999999)).setSelectOptions(defaultSelect).
                build();
        // Null is passed for the second and third levels, so only one wheel carries data.
        pvOptions.setPicker(false,options1Items, null, null);
        pvOptions.show();
    }

    /**
     * Callback for the single-level string picker, given the text at the chosen position.
     */
    public interface OnPickListenerOnePick {
        public void onPick(String option1);
    }

    /**
     * Callback for showOnePickerView, given the whole Map behind the chosen row, or null when the
     * list was empty.
     */
    public interface OnPickUnionListener {
        public void onPickUnion(Map<String, String> option1);
    }

    /**
     * Single-level picker over Maps that shows each map's "value" entry and returns the full map
     * on confirm. This picker uses a blue submit color and a gray cancel color instead of the red
     * and primary-text colors used elsewhere.
     */
    public static void showOnePickerView(Context mContext, String title, final List<Map<String, String>> options1Items, final OnPickUnionListener onPickUnionListener, int defaultSelect) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // An empty list makes the callback receive null instead of throwing.
                if (options1Items.size() > 0) {
                    onPickUnionListener.onPickUnion(options1Items.get(options1));
                } else {
                    onPickUnionListener.onPickUnion(null);
                }
            }
        }, new OnOptionsCancelListener() {
            @Override
            public void onOptionsCancel() {

            }
        }).setContentTextSize(16).setTitleSize(16).setSubCalSize(16).setTitleText(title) .
                setTitleColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setSubmitColor(Utils.getColor(mContext, R.color.blue_0099F9)).
                setCancelColor(Utils.getColor(mContext, R.color.gray_666666)).setTitleBgColor(Utils.getColor(mContext, R.color.white)).
                setOutSideCancelable(true).isRestoreItem(true).setLineSpacingMultiplier(2.5f).setTextColorCenter(Utils.getColor(mContext, R.color.common_color_text_primary)).
                setTextColorOut(Utils.getColor(mContext, R.color.gray_999999)).setSelectOptions(defaultSelect).
                build();
        // A display list is built in the same order as options1Items, so wheel position i maps
        // back to options1Items.get(i). Example: [{"value":"North"},{"value":"South"}] shows
        // "North","South", and position 1 returns the second map.
        List<String> options1List = new ArrayList<String>();
        for (int i = 0; i < options1Items.size(); i++) {
            // A map without a "value" key adds a null row at that position, which keeps the
            // indices aligned.
            options1List.add(options1Items.get(i).get("value"));
        }
        // The one-list setPicker overload is used, since only display strings are needed here.
        pvOptions.setPicker(false,options1List);
        pvOptions.show();
    }

    /**
     * Receives the Date built from the wheels when the user confirms a time picker.
     */
    public interface OnTimePickListener {
        public void onPick(Date date);
    }

    /**
     * Time picker with the builder's default columns and a 3x line spacing. When selectDate is
     * null, no setDate call is made and the builder's own initial date applies.
     */
    public static void showTimePicker(Context mContext, String title, final OnTimePickListener onTimePickListener, Calendar selectDate) {
        TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                onTimePickListener.onPick(date);
            }
        })
                .setLineSpacingMultiplier(3f)
                .setContentTextSize(16).setTitleSize(16).setSubCalSize(16).setTitleText(title) .
                        setTitleColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setSubmitColor(Utils.getColor(mContext, R.color.red_f13232)).
                        setCancelColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setTitleBgColor(Utils.getColor(mContext, R.color.white)).
                        setOutSideCancelable(true).setTextColorCenter(Utils.getColor(mContext, R.color.common_color_text_primary)).
                        setTextColorOut(Utils.getColor(mContext, R.color.gray_999999));
        // setDate runs only for a non-null Calendar, so passing null is allowed.
        if (selectDate != null) {//时间选择器
            builder.setDate(selectDate);

        }
        // The builder is built and shown in one step; no reference to the view is kept.
        builder.build().show();
    }

    /**
     * Year-month picker with a tighter 2x line spacing. The boolean array enables the first two of
     * six columns, in the same order as the labels used in the hour-minute pickers below.
     */
    public static void showTimeYmPicker(Context mContext, String title, final OnTimePickListener onTimePickListener, Calendar selectDate) {
        TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                onTimePickListener.onPick(date);
            }
        })
                .setLineSpacingMultiplier(2f)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setContentTextSize(16).setTitleSize(16).setSubCalSize(16).setTitleText(title) .
                        setTitleColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setSubmitColor(Utils.getColor(mContext, R.color.red_f13232)).
                        setCancelColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setTitleBgColor(Utils.getColor(mContext, R.color.white)).
                        setOutSideCancelable(true).setTextColorCenter(Utils.getColor(mContext, R.color.common_color_text_primary)).
                        setTextColorOut(Utils.getColor(mContext, R.color.gray_999999));
        // The initial date is applied only when the caller supplies one.
        if (selectDate != null) {//时间选择器
            builder.setDate(selectDate);

        }
        builder.build().show();
    }

    /**
     * Hour-minute picker: only the fourth and fifth of the six columns are enabled, matching the
     * "时" and "分" labels set in the same slots.
     */
    public static void showTimeDivisionPicker(Context mContext, String title, final OnTimePickListener onTimePickListener, Calendar selectDate) {
        TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                onTimePickListener.onPick(date);
            }
        })
                .setLineSpacingMultiplier(3f)
                .setContentTextSize(16).setTitleSize(16).setSubCalSize(16).setTitleText(title) .
                        setTitleColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setSubmitColor(Utils.getColor(mContext, R.color.red_f13232)).
                        setCancelColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setTitleBgColor(Utils.getColor(mContext, R.color.white)).
                        setOutSideCancelable(true).setType(new boolean[]{false, false, false, true, true, false}).
                        setLabel("", "", "", "时", "分", "").
                                setTextColorCenter(Utils.getColor(mContext, R.color.common_color_text_primary)).
                        setTextColorOut(Utils.getColor(mContext, R.color.gray_999999));
        // Without selectDate, the wheels start at whatever initial date the builder uses by
        // default.
        if (selectDate != null) {//时间选择器
            builder.setDate(selectDate);

        }
        builder.build().show();
    }

    /**
     * Hour-minute picker configured like showTimeDivisionPicker; the wheels start at endDate when
     * it is non-null.
     */
    public static void showTimeDivisionEndPicker(Context mContext, String title, final OnTimePickListener onTimePickListener, Calendar startDate, Calendar endDate) {
        TimePickerBuilder builder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                onTimePickListener.onPick(date);
            }
        })
                .setLineSpacingMultiplier(3f)
                .setContentTextSize(16).setTitleSize(16).setSubCalSize(16).setTitleText(title) .
                        setTitleColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setSubmitColor(Utils.getColor(mContext, R.color.red_f13232)).
                        setCancelColor(Utils.getColor(mContext, R.color.common_color_text_primary)).setTitleBgColor(Utils.getColor(mContext, R.color.white)).
                        setOutSideCancelable(true).setType(new boolean[]{false, false, false, true, true, false}).
                        setLabel("", "", "", "时", "分", "").
                                setTextColorCenter(Utils.getColor(mContext, R.color.common_color_text_primary)).
                        setTextColorOut(Utils.getColor(mContext, R.color.gray_999999));
        // Only endDate is passed to setDate, so the wheels open on it when one is given.
        if (endDate != null) {//时间选择器
            builder.setDate(endDate);

        }
        builder.build().show();
    }

    /**
     * Optional dismissal callback, invoked only by the showPickerMapViewHasCancel overloads and
     * only when non-null.
     */
    public interface OnPickCancelListener {
        public void onPick();
    }
}
