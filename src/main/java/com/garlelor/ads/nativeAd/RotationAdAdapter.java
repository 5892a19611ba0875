/*
 * A multi-item RecyclerView adapter for rotating ads. Each entry's item type picks its row layout.
 */
package com.garlelor.ads.nativeAd;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garlelor.ads.R;

public final class RotationAdAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
  @Override
  public final void convert(BaseViewHolder holder, MultiItemEntity item) {
    throw null;
  }

  public RotationAdAdapter() {
    super(null);
    // MultiItemEntity.getItemType decides the layout: type 0 inflates ad_item_tt and type 1
    // inflates ad_item_qq.
    addItemType(0, R.layout.ad_item_tt);
    addItemType(1, R.layout.ad_item_qq);
  }
}
