// Stand-in for Android-PickerView 4.1.x (not served): up to three single-choice option lists,
// either linked (setPicker: the second level lists the children of the first pick, the third those
// of the second, refilled on each pick) or independent (setNPicker). Each list starts on its first
// item; a level given null is hidden and reports index 0.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final ListView[] wheelViews = new ListView[3];
    private final List<?>[] items = new List<?>[3];
    private boolean linkage;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        for (int i = 0; i < 3; i++) {
            final int next = i + 1;
            wheelViews[i] = new ListView(pickerOptions.context);
            wheelViews[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            wheelViews[i].setOnItemClickListener((parent, view, position, id) -> {
                if (linkage && next < 3) {
                    fill(next);
                }
            });
            addWheel(wheelViews[i]);
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        setItems(true, options1Items, options2Items, options3Items);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        setItems(false, options1Items, options2Items, options3Items);
    }

    private void setItems(boolean linkage, List<?> first, List<?> second, List<?> third) {
        this.linkage = linkage;
        items[0] = first;
        items[1] = second;
        items[2] = third;
        fill(0);
    }

    /** Refills the list of this level and the levels under it. */
    private void fill(int level) {
        for (int i = level; i < 3; i++) {
            List<?> column = column(i);
            wheelViews[i].setVisibility(column == null ? View.GONE : View.VISIBLE);
            String[] texts = new String[column == null ? 0 : column.size()];
            for (int k = 0; k < texts.length; k++) {
                Object item = column.get(k);
                texts[k] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            wheelViews[i].setAdapter(new ArrayAdapter<>(mPickerOptions.context,
                    android.R.layout.simple_list_item_single_choice, texts));
            if (texts.length > 0) {
                wheelViews[i].setItemChecked(0, true);
            }
        }
    }

    /** The items listed on this level, or null when it has none. */
    private List<?> column(int level) {
        if (!linkage || level == 0) {
            return items[level];
        }
        List<?> parents = items[level];
        for (int i = 0; i < level && parents != null; i++) {
            int index = selected(i);
            parents = index < parents.size() ? (List<?>) parents.get(index) : null;
        }
        return parents;
    }

    private int selected(int level) {
        int position = wheelViews[level].getCheckedItemPosition();
        return position == ListView.INVALID_POSITION ? 0 : position;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected(0), selected(1), selected(2), null);
        }
    }
}
