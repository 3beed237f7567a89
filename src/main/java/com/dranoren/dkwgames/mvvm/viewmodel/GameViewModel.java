/*
 * Holds three observable values for a game screen, two integers starting at 0 and a game data bean
 * starting as an empty instance, so observers get a non-null value as soon as they subscribe.
 */
package com.dranoren.dkwgames.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dranoren.dkwgames.bean.GameInfoBean;

public class GameViewModel extends ViewModel {
    public MutableLiveData<Integer> rttData;
    public MutableLiveData<Integer> countdownData;
    public MutableLiveData<GameInfoBean.DataBean> gameData;

    public GameViewModel(){
        rttData = new MutableLiveData<Integer>(0);
        countdownData = new MutableLiveData<Integer>(0);
        gameData = new MutableLiveData<GameInfoBean.DataBean>(new GameInfoBean.DataBean());
    }

}
