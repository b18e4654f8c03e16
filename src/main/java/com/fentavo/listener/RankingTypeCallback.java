/*
 * A single-method callback that hands a clicked RankingTypeBean to the implementer.
 */
package com.fentavo.listener;

import com.fentavo.commonlib.bean.RankingTypeBean;

public interface RankingTypeCallback {
    void itemClick(RankingTypeBean bean);
}
