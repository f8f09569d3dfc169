/*
 * On click, passes the image view, operations map, row position and view holder captured at bind
 * time to the adapter's showMorePopup. No listener check happens here. The map is held by
 * reference, so changes made to it after construction are seen at click time.
 */
package com.evbetor.proprietor.page.goodspage.goodssourcecontainerfragment.goodssourcelistfragment;

import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;

class ImageClickListener implements View.OnClickListener {
    final GoodsSourceAdapter adapter;
    final ImageView operationImg;
    final HashMap operationList;
    final int position;
    final GoodsSourceAdapter.GoodsSourceViewHolder viewHolder;


    ImageClickListener(final GoodsSourceAdapter adapter,
                         final ImageView imageView,
                         final HashMap allOperations,
                         final int position,
                         final GoodsSourceAdapter.GoodsSourceViewHolder viewHolder) {
        this.adapter = adapter;
        this.operationImg = imageView;
        this.operationList = allOperations;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        this.adapter.showMorePopup(this.operationImg, this.operationList, this.position, this.viewHolder);
    }
}
