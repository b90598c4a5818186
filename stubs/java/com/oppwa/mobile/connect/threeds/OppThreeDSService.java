// Stand-in for the payment SDK's OppThreeDSService (com.oppwa.mobile.connect): not the vendor's code,
// written from the app's calls. Keeps what it is given; the stand-in runs no 3-D Secure flow.
package com.oppwa.mobile.connect.threeds;

import android.content.Context;

import com.oppwa.mobile.connect.threeds.constant.TransactionMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OppThreeDSService {

    private static final OppThreeDSService INSTANCE = new OppThreeDSService();

    private final Map<String, SchemeConfig> customSchemeConfig = new HashMap<>();
    private TransactionMode transactionMode;
    private final List<String> cardBrands = new ArrayList<>();

    private OppThreeDSService() {
    }

    public static OppThreeDSService getInstance() {
        return INSTANCE;
    }

    public synchronized void setCustomSchemeConfig(Map<String, SchemeConfig> schemeConfig) {
        customSchemeConfig.clear();
        customSchemeConfig.putAll(schemeConfig);
    }

    public synchronized void initialize(Context context, TransactionMode mode, List<String> brands) {
        transactionMode = mode;
        cardBrands.clear();
        cardBrands.addAll(brands);
    }
}
