/*
 * Combines several materials into one waybill. initViews builds row 0 from the waybill passed in
 * the intent, and the presenter's pound data fills in that row's sheet number and image. More rows
 * arrive through ChooseGoodsEventBean events, and each picked image goes into uploadItems at the
 * index of its row. Submitting validates every row and shows a confirm dialog. submitMaterials
 * asks the presenter for the upload config, and showOssConfig then runs uploadAndSubmit, which
 * uploads the images and passes the results to UploadCallback. onSubmitSuccess posts refresh
 * events and closes the screen.
 */
package com.evbetor.proprietor.page.fight.fightmaterial;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.evbetor.baselib.base.image.ImagePickerActivity;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.ChooseGoodsEventBean;
import com.evbetor.proprietor.bean.FightMaterialBean;
import com.evbetor.proprietor.bean.GoodsDetailBean;
import com.evbetor.proprietor.bean.OssEntity;
import com.evbetor.proprietor.bean.PoundDataBean;
import com.evbetor.proprietor.bean.RefreshEventBean;
import com.evbetor.proprietor.bean.TransBillListEventBean;
import com.evbetor.proprietor.bean.WayBliiBean;
import com.evbetor.proprietor.support.upload.ImageItem2;
import com.evbetor.proprietor.support.upload.ImageUploader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FightMaterialActivity extends ImagePickerActivity<FightMaterialPresenterImpl> implements FightMaterialContract.FightMaterialView {
    @BindView(R.id.recycleview)
    RecyclerView recycleView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    FightAdapter adapter;

    FightMaterialBean firstMaterial;
    /**
     * Entry 0 is the waybill's own material; later entries are materials added from the chooser.
     */
    List<FightMaterialBean> materialList;

    WayBliiBean wayBillBean;
    /**
     * Row whose image is being picked; onImagesSelected stores the chosen image at this index.
     */
    int currentPosition;
    /**
     * Entry i holds the image for material row i. Index 0 may be the "master" entry added
     * by showPoundData.
     */
    List<ImageItem2> uploadItems;

    /**
     * 上传磅单图片后提交
     */
    final void uploadAndSubmit() {
        // Requires uploadItems to have an entry 0, otherwise get(0) throws. When that entry is the
        // existing image, row 0's pound image becomes "master".
        FightMaterialBean masterMaterial = materialList.get(0);
        masterMaterial.setPoundImg(uploadItems.get(0).getFileName());
        List<ImageItem2> images = new ArrayList<>();
        images.addAll(uploadItems);
        List materials = new ArrayList<>();
        materials.addAll(materialList);
        //"master" 为运单已有的磅单图片
        if (uploadItems.get(0).getFileName().equals("master")) {
            images.remove(0);
            materials.remove(0);
        }
        showLoadingDialog();
        ImageUploader.upload(this, images, new UploadCallback(this, materials, masterMaterial));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fight_material;
    }

    @Override
    protected FightMaterialPresenterImpl createPresenter() {
        return new FightMaterialPresenterImpl(this);
    }

    /**
     * uploadItems and the adapter are created before the waybill data is read, because row 0 is
     * built from that data.
     */
    @Override
    protected void initViews() {
        super.initViews();
        uploadItems = new ArrayList<>();
        adapter = new FightAdapter(this);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(llm);
        recycleView.setAdapter(adapter);


        // Later lines dereference the waybill without a null check, so this extra must be present.
        wayBillBean = getIntent().getParcelableExtra("wayBillDetailBean");


        materialList = new ArrayList<>();
        firstMaterial = new FightMaterialBean();
        firstMaterial.setMaterialLabel(wayBillBean.getMaterialLabel());
        firstMaterial.setMaterialCode(wayBillBean.getMaterialCode());
        firstMaterial.setGoodsSupplyId(wayBillBean.getGoodsSupplyId());
        firstMaterial.setRecipientMaterialLabel(wayBillBean.getRecipientMaterialLabel());
        firstMaterial.setTheoryWeight(wayBillBean.getTheoryWeight());
        firstMaterial.setMainMinorAmount(wayBillBean.getMainAmount().toString());

        materialList.add(firstMaterial);
        adapter.setItems(materialList);

        //条目监听
        adapter.setListener(new FightMaterialItemClickListener(this));

        // Loads pound data for this bill; showPoundData receives the result and fills row 0.
        presenter.loadPoundData(wayBillBean.getTransBillNo(), 1);

        KeyboardUtils.registerSoftInputChangedListener(this, new DialogResultListener(this));

    }


    /**
     * 提交按钮监听
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Rows are checked in order, and the first failing row shows a toast and stops the submit.
        // The piece-count checks apply only when the theoretical weight is non-empty and non-zero.
        for (FightMaterialBean fightMaterialBean : materialList) {
            if (!TextUtils.isEmpty(fightMaterialBean.getTheoryWeight()) && Double.valueOf(fightMaterialBean.getTheoryWeight()) != 0) {
                //理论重量不为空且不为0
                if (TextUtils.isEmpty(fightMaterialBean.getMainMinorAmount())) {
                    CustomToast.showToast(context, "请填写原发件数");
                    return;
                }
                //原发件数必须为整数
                if (!TextUtils.isEmpty(fightMaterialBean.getMainMinorAmount())) {
                    BigDecimal mainMinorAmount = new BigDecimal(fightMaterialBean.getMainMinorAmount());
                    BigDecimal fenDanMainMinorAmount = mainMinorAmount.divideAndRemainder(BigDecimal.valueOf(10))[1];
                    //判断是否是整数
                    BigDecimal bigDecimal = new BigDecimal(mainMinorAmount.intValue());
                    // An amount of "3.5" gives intValue 3, which compares unequal, so the toast
                    // appears. "3.0" compares equal and passes.
                    int status = bigDecimal.compareTo(mainMinorAmount);
                    if (status != 0) {
                        CustomToast.showToast(context, "原发件数必须为整数");
                        return;
                    }
                }
            }
            //原发数非空校验
            if (TextUtils.isEmpty(fightMaterialBean.getGrabSheetNo())) {
                CustomToast.showToast(context, "请填写原发数");
                return;
            }
            //磅单照片非空校验
            if (TextUtils.isEmpty(fightMaterialBean.getPoundImg())) {
                CustomToast.showToast(context, "请上传磅单照片");
                return;
            }
        }

        // Nothing is uploaded here; RefreshCallback receives the user's choice from this dialog.
        showDialog("提示", "确定拼单后，将无法增加、删除物料请认真检查您所选的拼单物料", "再检查一下", "确定提交", new RefreshCallback(this));



    }

    @Override
    public void finishPick() {

    }

    /**
     * 确定提交: 先取上传配置, showOssConfig 再上传磅单图片后提交
     */
    final void submitMaterials() {
        // showOssConfig continues the flow when the config arrives.
        showLoadingDialog();
        presenter.requestOssConfig();
    }

    @Override
    public void showOssConfig(OssEntity result) {
        // The config object is not read; its arrival only starts the upload.
        uploadAndSubmit();
    }

    @Override
    public void showPoundData(PoundDataBean poundDataBean) {
        // A null result leaves row 0 unchanged.
        if (poundDataBean != null) {
            FightMaterialBean fightMaterialBean = adapter.getItems().get(0);
            fightMaterialBean.setGrabSheetNo(poundDataBean.getGrabSheetNo().toString());
            fightMaterialBean.setPoundImg(poundDataBean.getImg());
            adapter.replace(fightMaterialBean, 0);
            if (!TextUtils.isEmpty(poundDataBean.getImg())) {
                // Index 0 is reserved for row 0. The name "master" marks the image as already
                // uploaded for uploadAndSubmit.
                putUploadItem(0, new ImageItem2("master", poundDataBean.getImg()));
            }
        }
    }

    @Override
    public void showError(String msg) {
        CustomToast.showToast(context, msg);
    }



    @Override
    public void onImagesSelected(ArrayList<ImageItem> arrayList) {
        // An empty pick is ignored; only the first selected image is used.
        if (arrayList.size() == 0) {
            return;
        }
        String path = arrayList.get(0).path;

        ImageItem2 imageItem2 = new ImageItem2();
        // For "/dcim/a.jpg", the name is "candroid", the current millis, a random 0 to 989, then
        // ".jpg". A path with no dot would make substring throw.
        imageItem2.setFileName("candroid" + System.currentTimeMillis() + new Random().nextInt(990) + path.substring(path.lastIndexOf("."), path.length()));
        imageItem2.setLocalPath(path);
        putUploadItem(currentPosition, imageItem2);

        // Storing the local path lets the row load the picked image, shows its delete icon and
        // passes the non-empty image check on submit.
        adapter.getItems().get(currentPosition).setPoundImg(path);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {

    }

    /**
     * Pads with nulls so set() can reach the index. For example, with size 1 and position 3, three
     * nulls are added and the last one is replaced, leaving indices 1 and 2 null.
     */
    private void putUploadItem(int position, ImageItem2 item) {
        while (uploadItems.size() <= position) {
            uploadItems.add(null);
        }
        uploadItems.set(position, item);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        showTitle("拼单");
        // The right-hand title text opens the material chooser.
        setRightText("添加物料", new AddMaterialClickListener(this));
    }

    /**
     * EventBus delivers the chosen goods. The new row has no amount, sheet number or image until
     * the user fills them in.
     */
    @Subscribe
    public void onChooseGoodsEvent(ChooseGoodsEventBean chooseGoodsEventBean) {
        GoodsDetailBean goodsDetailBean = (GoodsDetailBean) chooseGoodsEventBean.getData().getParcelable("goods");
        FightMaterialBean item = new FightMaterialBean();
        item.setMaterialCode(goodsDetailBean.getMaterialCode());
        item.setMaterialLabel(goodsDetailBean.getMaterialLabel());
        item.setGoodsSupplyId(goodsDetailBean.getId());
        item.setGoodsSupplyNo(goodsDetailBean.getDependNum());
        materialList.add(item);
        adapter.add(item);
    }

    /**
     * 提交成功
     */
    @Override
    public void onSubmitSuccess() {
        // Sticky posts also reach subscribers that register after this screen has finished.
        dismissLoadingDialog();
        EventBus.getDefault().postSticky(new RefreshEventBean());
        EventBus.getDefault().postSticky(new TransBillListEventBean());
        finish();
    }

    
}
