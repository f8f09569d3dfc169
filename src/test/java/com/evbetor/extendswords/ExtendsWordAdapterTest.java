/*
 * Binds single FieldsBean rows through ExtendsWordAdapter in each PageTypes mode and checks both
 * the row's views and the value left in the bean. A RecyclerView with a linear layout manager
 * serves as parent so onCreateViewHolder can inflate its row. The last test shows
 * ExtendsWordFragment, recreates its host activity and checks the rows come back.
 */
package com.evbetor.extendswords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbetor.extendswords.bean.FieldsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ExtendsWordAdapterTest {

    private Activity activity;
    private RecyclerView parent;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Builds a text field titled 仓库; in these tests isDelete and disable use 1 for deleted or
     * disabled and 0 otherwise.
     */
    private static FieldsBean field(int isDelete, int disable, String rule, String enableEdit, String defaultValue, String value) {
        FieldsBean.FieldAttrBean attr = new FieldsBean.FieldAttrBean();
        attr.setTitle("仓库");
        attr.setType("text");
        attr.setRule(rule);
        attr.setDisable(disable);
        attr.setEnableEdit(enableEdit);
        attr.setDefaultValue(defaultValue);
        attr.setValue(value);
        FieldsBean field = new FieldsBean();
        field.setIsDelete(isDelete);
        field.setFieldAttr(attr);
        return field;
    }

    /**
     * A new adapter per call so rows share no state; create and bind are called directly, without
     * a layout pass.
     */
    private ExtendsWordAdapter.ExtendsWordViewHolder bind(String pageType, FieldsBean field) {
        ExtendsWordAdapter adapter = new ExtendsWordAdapter(activity, pageType);
        adapter.setItems(Arrays.asList(field));
        ExtendsWordAdapter.ExtendsWordViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    @Test
    public void requiredMarkOnlyForExactRuleRequired() {
        // The rule must equal "required" exactly; "Required" leaves the mark hidden.
        assertEquals(View.VISIBLE, bind(PageTypes.GOODS_DETAIL, field(0, 0, "required", null, null, "a")).requiredMark.getVisibility());
        assertEquals(View.GONE, bind(PageTypes.GOODS_DETAIL, field(0, 0, "Required", null, null, "a")).requiredMark.getVisibility());
        // A pageType outside PageTypes binds nothing else.
        assertEquals("", bind("OTHER", field(0, 0, "required", null, null, "a")).titleView.getText().toString());
    }

    @Test
    public void createModeStartsFromDefaultAndAppliesEditMode() {
        // In create mode the old value "old" is replaced by the default "5", and VALUE_DISABLE
        // with a non-empty default locks the edit.
        FieldsBean field = field(0, 0, null, EditEnableModes.VALUE_DISABLE, "5", "old");
        ExtendsWordAdapter.ExtendsWordViewHolder holder = bind(PageTypes.CREATE_GOODS_RESOURCE, field);
        assertEquals("5", field.getFieldAttr().getValue());
        assertFalse(holder.valueEdit.isEnabled());

        // VALUE_DISABLE with an empty default leaves the field editable.
        assertTrue(bind(PageTypes.CREATE_GOODS_RESOURCE, field(0, 0, null, EditEnableModes.VALUE_DISABLE, "", null)).valueEdit.isEnabled());
        // NULL_DISABLE locks only when the default is empty; the next line shows a "5" default
        // leaves it editable.
        assertFalse(bind(PageTypes.CREATE_GOODS_RESOURCE, field(0, 0, null, EditEnableModes.NULL_DISABLE, "", null)).valueEdit.isEnabled());
        assertTrue(bind(PageTypes.CREATE_GOODS_RESOURCE, field(0, 0, null, EditEnableModes.NULL_DISABLE, "5", null)).valueEdit.isEnabled());
        // ALL_DISABLE locks even with a default.
        assertFalse(bind(PageTypes.CREATE_GOODS_RESOURCE, field(0, 0, null, EditEnableModes.ALL_DISABLE, "5", null)).valueEdit.isEnabled());

        // Typing is written back to the bean.
        holder.valueEdit.setEnabled(true);
        // The row's text watcher writes into the same bean that was bound.
        holder.valueEdit.setText("7");
        assertEquals("7", field.getFieldAttr().getValue());

        // A deleted field in create mode is hidden and its height set to 0, so the list shows no
        // gap for it.
        ExtendsWordAdapter.ExtendsWordViewHolder deleted = bind(PageTypes.CREATE_GOODS_RESOURCE, field(1, 0, null, null, "5", null));
        assertEquals(View.GONE, deleted.itemView.getVisibility());
        assertEquals(0, deleted.itemView.getLayoutParams().height);
    }

    @Test
    public void changeModeShowsDeletedOrDisabledReadOnlyAndFillsDefault() {
        // In change mode a deleted field shows 已删除 and cannot take focus.
        ExtendsWordAdapter.ExtendsWordViewHolder deleted = bind(PageTypes.CHANGE_GOODS_RESOURCE, field(1, 1, null, null, null, "A"));
        assertEquals("已删除", deleted.statusView.getText().toString());
        assertFalse(deleted.valueEdit.isFocusable());

        // A disabled field with a value shows 已禁用; the next line shows one with an empty value is
        // hidden instead.
        assertEquals("已禁用", bind(PageTypes.CHANGE_GOODS_RESOURCE, field(0, 1, null, null, null, "A")).statusView.getText().toString());
        assertEquals(View.GONE, bind(PageTypes.CHANGE_GOODS_RESOURCE, field(0, 1, null, null, null, "")).itemView.getVisibility());

        // An empty value is filled from the default "D" both in the edit and in the bean, and
        // later typing still writes back.
        FieldsBean live = field(0, 0, null, null, "D", "");
        ExtendsWordAdapter.ExtendsWordViewHolder holder = bind(PageTypes.CHANGE_GOODS_RESOURCE, live);
        assertEquals("D", holder.valueEdit.getText().toString());
        assertEquals("D", live.getFieldAttr().getValue());
        holder.valueEdit.setText("E");
        assertEquals("E", live.getFieldAttr().getValue());
    }

    @Test
    public void waybillModeStoresTrimmedTextAndDetailModeHidesEmpty() {
        FieldsBean field = field(0, 0, null, null, null, null);
        ExtendsWordAdapter.ExtendsWordViewHolder holder = bind(PageTypes.CREATE_WAYBILL, field);
        // Waybill mode puts two spaces before the title.
        assertEquals("  仓库", holder.titleView.getText().toString());
        holder.valueEdit.setText("  A1 ");
        // Typed text is stored trimmed, so "  A1 " becomes "A1".
        assertEquals("A1", field.getFieldAttr().getValue());

        // Detail mode hides a field with an empty value and shows one that has a value.
        assertEquals(View.GONE, bind(PageTypes.GOODS_DETAIL, field(0, 0, null, null, null, "")).itemView.getVisibility());
        assertEquals(View.VISIBLE, bind(PageTypes.GOODS_DETAIL, field(0, 0, null, null, null, "B")).itemView.getVisibility());
    }

    @Test
    public void theFieldsDialogComesBackWithItsRowsWhenRecreated() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ExtendsWordFragment(PageTypes.GOODS_DETAIL, new ArrayList<>(Arrays.asList(field(0, 0, null, null, null, "B"))))
                .show(host.get().getSupportFragmentManager(), "fields");
        // Recreating destroys and rebuilds the activity, so the dialog must restore its rows from
        // saved state.
        host.recreate();
        // The recreated fragment is a new instance, found again by its tag.
        ExtendsWordFragment shown = (ExtendsWordFragment) host.get().getSupportFragmentManager().findFragmentByTag("fields");
        assertEquals(1, shown.recyclerView.getAdapter().getItemCount());
        // initConfirmDialogView returns the restored fields, still holding their values.
        assertEquals("B", shown.initConfirmDialogView().get(0).getFieldAttr().getValue());
    }
}
