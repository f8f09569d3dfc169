package com.evbetor.extendswords;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.baselib.base.dialog.BaseDialogFragment;
import com.evbetor.extendswords.bean.FieldsBean;

import java.util.List;

/**
 * Dialog listing extension fields. pageType must be a PageTypes value for the rows to bind.
 */
public class ExtendsWordFragment extends BaseDialogFragment {

    RecyclerView recyclerView;
    ExtendsWordAdapter adapter;
    String pageType;
    private List<FieldsBean> fields;

    public ExtendsWordFragment(String pageType,List<FieldsBean> fields){
        this.pageType=pageType;
        this.fields=fields;
    }

    @Override
    protected MvpPresenter createPresenter() {
        // No presenter is used.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recycleview;
    }

    @Override
    protected void initView() {
        recyclerView = rootView.findViewById(R.id.recycleView);

        // The adapter uses the host activity as its context, which the multi-select dialog
        // requires.
        adapter = new ExtendsWordAdapter(activity, pageType);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        adapter.setItems(fields);

    }


    /**
     * Returns the same list instance that was passed to the constructor.
     */
    public List<FieldsBean> initConfirmDialogView() {
        return fields;
    }
}
