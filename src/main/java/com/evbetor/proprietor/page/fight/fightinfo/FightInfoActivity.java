/*
 * Declares an activity on BaseActivity whose layout id is 0 and whose presenter is null.
 */
package com.evbetor.proprietor.page.fight.fightinfo;

import com.evbetor.baselib.mvp.MvpPresenter;
import com.evbetor.baselib.base.BaseActivity;

public class FightInfoActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }
}
