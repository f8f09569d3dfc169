/*
 * Screen where the user enters a new driver's name, ID number, phone and road transport
 * certificate number for one transport bill, then submits them. The bill id comes from the
 * launching Intent. The submit button goes through the binding's click listener to onViewClicked,
 * which calls the presenter. On success the screen shows a toast, posts a sticky refresh event and
 * a finish event on EventBus, then closes itself. Errors only show a toast, and the form stays
 * open so the user can retry.
 */
package com.evbetor.proprietor.page.repeatChangeDriver;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.view.ClearEditText;
import com.evbetor.baselib.view.CustomToast;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.FinishEventBean;
import com.evbetor.proprietor.bean.RefreshEventBean;

import org.greenrobot.eventbus.EventBus;

public class RepeatChangeDriverActivity extends BaseActivity<ChangeDriverPresenter> implements ChangeDriverContract.ChangeDriverView {

    @BindView(R.id.et_car_name)
    EditText etCarName;
    @BindView(R.id.et_car_sfz)
    EditText etCarSfz;
    @BindView(R.id.et_car_phone)
    EditText etCarPhone;
    @BindView(R.id.con_extends_word)
    RecyclerView conExtendsWord;
    @BindView(R.id.rec_extends_word)
    RecyclerView recExtendsWord;
    @BindView(R.id.tv_change_driver)
    TextView tvChangeDriver;
    @BindView(R.id.tv_road_transport_certificate_number)
    ClearEditText tvRoadTransportCertificateNumber;

    /**
     * Read once in initViews. A value of 0 means the Intent carried no id, because 0 is the
     * default passed to getLongExtra.
     */
    private Long transBillId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_driver;
    }

    @Override
    protected ChangeDriverPresenter createPresenter() {
        return new ChangeDriverPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        showTitle("更换司机");
        // 0 is the sentinel that onViewClicked checks before sending anything.
        transBillId = getIntent().getLongExtra("transBillId", 0);
    }

    @Override
    public void onChangeSuccess() {
        CustomToast.showToast(context, "更换司机成功");
        // Posted sticky, so a subscriber that registers later still receives the refresh. The
        // FinishEventBean below is a plain post and reaches only subscribers registered at that
        // moment.
        EventBus.getDefault().postSticky(new RefreshEventBean());
        EventBus.getDefault().post(new FinishEventBean());
        // Closes this screen only after both events are posted.
        finish();
    }

    @Override
    public void showError(String s) {
        CustomToast.showToast(context, s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the submit click listener through
        // RepeatChangeDriverActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_change_driver})
    public void onViewClicked() {
        // The Long is unboxed and compared with 0, so a bill without an id never reaches the
        // presenter. The field text is passed exactly as typed, without trimming.
        if (transBillId != 0)
            presenter.changeDriver(transBillId,
                    etCarName.getText().toString(),
                    etCarSfz.getText().toString(),
                    etCarPhone.getText().toString(),
                    tvRoadTransportCertificateNumber.getText().toString());
        else {
            CustomToast.showToast(context, "运单ID数据错误");
        }
    }
}
