package com.caldanor.labor.widget.pickerview.view;

import android.view.View;

import com.caldanor.labor.widget.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Up to three linked columns: the second shows options2Items[first chosen], the third
 * options3Items[first chosen][second chosen]. Confirm reports the chosen indexes, cancel calls
 * the cancel listener.
 */
public class OptionsPickerView extends BasePickerView {
    private List<?> mOptions1, mOptions2, mOptions3;
    private boolean mIsMap;
    private Column mColumn1, mColumn2, mColumn3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        if (options.cancelListener != null) {
            mDialog.setOnCancelListener(dialog -> mOptions.cancelListener.onOptionsCancel());
        }
    }

    public <T> void setPicker(boolean isMap, List<T> options1Items) {
        setPicker(isMap, options1Items, null, null);
    }

    /**
     * isMap: the items are Map&lt;String, String&gt; rows shown by their "name" entry; otherwise
     * each item is shown as its text. A null level hides its column.
     */
    public <T> void setPicker(boolean isMap, List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mIsMap = isMap;
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        mColumn1 = new Column("");
        mColumn2 = options2Items == null ? null : new Column("");
        mColumn3 = options2Items == null || options3Items == null ? null : new Column("");
        mColumn1.setItems(texts(mOptions1), mOptions.option1);
        link(mColumn1, mOptions.option2, mOptions.option3);
    }

    /** Refills the columns below changed, choosing rows select2 and select3 in them. */
    private void link(Column changed, int select2, int select3) {
        if (changed == mColumn1 && mColumn2 != null) {
            mColumn2.setItems(texts(at(mOptions2, mColumn1.selected)), select2);
        }
        if (changed != mColumn3 && mColumn3 != null) {
            mColumn3.setItems(texts(at(at(mOptions3, mColumn1.selected), mColumn2.selected)), select3);
        }
    }

    @Override
    protected void onColumnChanged(Column column) {
        boolean restore = mOptions.isRestoreItem;
        link(column, restore || mColumn2 == null ? 0 : mColumn2.selected, restore || mColumn3 == null ? 0 : mColumn3.selected);
    }

    private static List<?> at(List<?> list, int index) {
        return list != null && index < list.size() ? (List<?>) list.get(index) : null;
    }

    private List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                Object text = mIsMap ? ((Map<?, ?>) item).get("name") : item;
                texts.add(text == null ? "" : text.toString());
            }
        }
        return texts;
    }

    @Override
    protected void onSubmit(View v) {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mColumn1 == null ? 0 : mColumn1.selected,
                    mColumn2 == null ? 0 : mColumn2.selected, mColumn3 == null ? 0 : mColumn3.selected, v);
        }
    }
}
