/*
 * Shows a list of FieldsBean in a vertical RecyclerView through ExtendsWordAdapter, inside a
 * dialog fragment. The two-argument constructor stores the page type and fields both in fields and
 * in the arguments, and initView reads them back from the arguments. After editing,
 * initConfirmDialogView hands the list back to the caller.
 */
package com.evbetor.extendswords;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.baselib.base.dialog.BaseDialogFragment;
import com.evbetor.extendswords.bean.FieldsBean;

import java.io.Serializable;
import java.util.List;

public class ExtendsWordFragment extends BaseDialogFragment {

    RecyclerView recyclerView;
    ExtendsWordAdapter adapter;
    String pageType;
    private List<FieldsBean> fields;

    /**
     * The framework needs a no-argument constructor to re-create the fragment. In that case only
     * the arguments carry the data.
     */
    public ExtendsWordFragment() {
    }

    public ExtendsWordFragment(String pageType,List<FieldsBean> fields){
        this.pageType=pageType;
        this.fields=fields;
        // Kept in the arguments too, for the copy the framework re-creates.
        Bundle arguments = new Bundle();
        arguments.putString("pageType", pageType);
        // The list must be Serializable for this cast, as ArrayList is. Any other list type throws
        // a ClassCastException here.
        arguments.putSerializable("fields", (Serializable) fields);
        setArguments(arguments);
    }

    @Override
    protected MvpPresenter createPresenter() {
        // The dialog does not use a presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recycleview;
    }

    @Override
    protected void initView() {
        pageType = getArguments().getString("pageType");
        // This is an unchecked cast back to the list stored under "fields".
        fields = (List<FieldsBean>) getArguments().getSerializable("fields");
        recyclerView = rootView.findViewById(R.id.recycleview);

        adapter = new ExtendsWordAdapter(activity, pageType);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        // The items are set after the adapter is attached, so the list binds as soon as it has
        // data.
        adapter.setItems(fields);

    }


    /**
     * Returns the same list instance that was passed to the constructor, or its copy in a
     * re-created dialog.
     */
    public List<FieldsBean> initConfirmDialogView() {
        return fields;
    }
}
