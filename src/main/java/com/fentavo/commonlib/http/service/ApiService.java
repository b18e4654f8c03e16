/*
 * Declares one Retrofit POST call that validates a card number, sending the charset, the number
 * and a bin-check flag as query parameters.
 */
package com.fentavo.commonlib.http.service;

import com.fentavo.commonlib.bean.BankBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @POST("/validateAndCacheCardInfo.json?")
    Observable<BankBean> validateAndCacheCardInfo(@Query("_input_charset") String _input_charset, @Query("cardNo") String cardNo, @Query("cardBinCheck") boolean cardBinCheck);
}
