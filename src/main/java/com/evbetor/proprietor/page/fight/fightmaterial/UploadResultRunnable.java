/*
 * Submits the pending materials after the uploads finish. Bill and supply fields come from the
 * activity's waybill, the rest come from the callback's material, and the type is "COMPANYAPP".
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

class UploadResultRunnable implements Runnable {
    final UploadCallback callback;

    UploadResultRunnable(UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The two branches differ only in the masterImg argument. The material's image is sent
        // unless it is exactly "master", in which case null is sent.
        if (!callback.material.getPoundImg().equals("master")) {
            // The material's getMainMinorAmount, getGrabSheetNo and getRecipientMaterialLabel
            // values fill the masterMineName, usedProportion and userName parameters, in that
            // order.
            callback.activity.presenter.submitMaterials(callback.activity.wayBillBean.getTransBillNo(),
                    "COMPANYAPP",
                    callback.activity.wayBillBean.getGoodsSupplyId(),
                    callback.activity.wayBillBean.getGoodsSupplyNo(),
                    callback.material.getMainMinorAmount(),
                    Float.valueOf(callback.material.getGrabSheetNo()),
                    callback.material.getRecipientMaterialLabel(),
                    callback.material.getPoundImg(),
                    callback.pendingList);
        } else {
            callback.activity.presenter.submitMaterials(callback.activity.wayBillBean.getTransBillNo(),
                    "COMPANYAPP",
                    callback.activity.wayBillBean.getGoodsSupplyId(),
                    callback.activity.wayBillBean.getGoodsSupplyNo(),
                    callback.material.getMainMinorAmount(),
                    Float.valueOf(callback.material.getGrabSheetNo()),
                    callback.material.getRecipientMaterialLabel(),
                    null,
                    callback.pendingList);
        }

    }
}
