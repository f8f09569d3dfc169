/*
 * User center screen shown as a dialog fragment: each time it resumes it shows the stored user's
 * name, masked mobile and company, and it routes row clicks to password change, company switch,
 * the two policy web pages or logout. Logout goes through a confirm dialog, LogoutConfirmListener,
 * UserCenterPresenter and LogoutSubscriber, which call back onLogoutSuccess or onLogoutFailed;
 * both of these end the local session and open the login screen.
 */
package com.evbetor.proprietor.page.usercenter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbetor.baselib.base.dialog.BaseDialogFragment;
import com.evbetor.baselib.brower.CustomWebActivity;
import com.evbetor.proprietor.R;
import com.evbetor.proprietor.bean.CurrentUser;
import com.evbetor.proprietor.bean.UserInfoVo;
import com.evbetor.proprietor.page.changecompany.CompanyListActivity;
import com.evbetor.proprietor.page.changepasswd.ChangePasswdActivity;
import com.evbetor.proprietor.page.login.LoginActivity;

public class UserCenterFragment extends BaseDialogFragment<UserCenterPresenter> implements UserCenterContract.View2 {
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_forget_passwd)
    LinearLayout llForgetPasswd;
    @BindView(R.id.ll_logout)
    LinearLayout llLogout;
    @BindView(R.id.ll_change_company)
    LinearLayout llChangeCompany;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    UserInfoVo userInfo;

    /**
     * The presenter keeps this fragment as its view, so logout results come back to this fragment.
     */
    @Override
    protected UserCenterPresenter createPresenter() {
        return new UserCenterPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_center;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void showError(String message) {

    }

    /**
     * Called by the listeners that UserCenterFragment_ViewBinding attaches for these five ids.
     * Logout shows a confirm dialog and returns early, so no activity is started; each other case
     * builds an Intent.
     */
    @OnClick({R.id.ll_forget_passwd, R.id.ll_logout, R.id.ll_change_company, R.id.tv_user_agreement, R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_forget_passwd:
                intent = new Intent(getActivity(), ChangePasswdActivity.class);
                break;
            case R.id.ll_logout:
                showConfirmDialog("是否退出登录", new LogoutConfirmListener(this));
                return;
            case R.id.ll_change_company:
                intent = new Intent(getActivity(), CompanyListActivity.class);
                break;
            case R.id.tv_privacy_policy:
                intent = new Intent(getActivity(), CustomWebActivity.class);
                // CustomWebActivity receives the page address under "url" and its heading under
                // "title".
                intent.putExtra("url", "http://dl.provider.example/d/privacy-policy.html");
                intent.putExtra("title", "隐私权政策");
                break;
            case R.id.tv_user_agreement:
                intent = new Intent(getActivity(), CustomWebActivity.class);
                intent.putExtra("url", "http://dl.provider.example/d/user-agreement.html");
                intent.putExtra("title", "用户协议");
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        userInfo = UserInfoVo.getUserInfo();
        // With nothing stored, the labels keep their earlier text. Otherwise the mobile masking
        // turns 12345678901 into 123****8901, and a number with fewer than eleven digits in a row
        // is shown unchanged.
        if (userInfo == null) return;
        tvUserName.setText(userInfo.getRealName());
        // Mask the middle four digits of the phone number
        tvPhone.setText(userInfo.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        tvCompanyName.setText(userInfo.getCompanyName());
    }

    /**
     * The stored user is cleared before the login screen opens, and the host activity finishes, so
     * pressing back does not return here.
     */
    @Override
    public void onLogoutSuccess() {
        CurrentUser.clearCurrentUser();
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }

    /**
     * Handled the same way as success: whether the server rejected the logout or could not be
     * reached, the local session still ends on the login screen.
     */
    @Override
    public void onLogoutFailed() {
        CurrentUser.clearCurrentUser();
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }
}
