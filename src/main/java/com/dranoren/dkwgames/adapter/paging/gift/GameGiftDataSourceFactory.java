/*
 * Produces a new gift list paging source for a fixed game alias and gift type whenever the paging
 * library needs one, so each source starts again from page 1.
 */
package com.dranoren.dkwgames.adapter.paging.gift;

import androidx.paging.DataSource;

import com.dranoren.dkwgames.bean.GameGiftBean;

public class GameGiftDataSourceFactory extends DataSource.Factory<Integer, GameGiftBean.DataBean.RowsBean> {
    private String gameAlias;
    private String giftType;

    public GameGiftDataSourceFactory(String gameAlias, String giftType) {
        // The alias is checked when the factory is built. A null gift type is accepted and becomes
        // the text "null" through the source's string concatenation.
        if (gameAlias == null) {
            throw new NullPointerException("GameGiftDataSourceFactory gameAlias == null");
        }
        this.gameAlias = gameAlias;
        this.giftType = giftType;
    }

    @Override
    public DataSource<Integer, GameGiftBean.DataBean.RowsBean> create() {
        return new GameGifListDataSource(gameAlias, giftType);
    }
}
