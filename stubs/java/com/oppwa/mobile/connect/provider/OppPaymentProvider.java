// Stand-in for the payment SDK's OppPaymentProvider (com.oppwa.mobile.connect): not the vendor's code,
// written from the app's calls. It talks to the stand-in backend (system property "backend.url",
// default http://localhost:8089/) instead of the payment servers:
//   requestCheckoutInfo -> GET  {base}stub/oppwa/checkouts/{checkoutId}
//   submitTransaction   -> POST {base}stub/oppwa/checkouts/{checkoutId}/payment
// Billing here always answers UNPAID: the card payment is posted with "result": "unpaid" and the
// stand-in has no way to report a paid one. Listeners are called on a background thread.
package com.oppwa.mobile.connect.provider;

import android.content.Context;

import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.exception.PaymentException;
import com.oppwa.mobile.connect.payment.CheckoutInfo;
import com.oppwa.mobile.connect.payment.PaymentParams;
import com.oppwa.mobile.connect.payment.card.CardPaymentParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class OppPaymentProvider {

    private final Context context;
    /**
     * Kept but never read: every request goes to the backend.url base, whereas the real provider
     * uses the mode to choose the test or live gateway.
     */
    private final Connect.ProviderMode providerMode;
    private ThreeDSWorkflowListener threeDSWorkflowListener;

    public OppPaymentProvider(Context context, Connect.ProviderMode providerMode) {
        this.context = context;
        this.providerMode = providerMode;
    }

    /**
     * Stored but never invoked, as no 3-D Secure challenge runs; the real provider calls it to get
     * the activity that hosts the challenge.
     */
    public void setThreeDSWorkflowListener(ThreeDSWorkflowListener listener) {
        this.threeDSWorkflowListener = listener;
    }

    public void requestCheckoutInfo(String checkoutId, ITransactionListener listener) throws PaymentException {
        if (checkoutId == null || checkoutId.isEmpty()) {
            throw new PaymentException(new PaymentError("Checkout id is missing"));
        }
        String url = checkoutUrl(checkoutId);
        runInBackground(() -> {
            try {
                int code = request("GET", url, null);
                if (code == HttpURLConnection.HTTP_OK) {
                    // The resource path is built from the id, not read from the response, which
                    // request discards; the real SDK fills CheckoutInfo from the gateway's reply.
                    listener.paymentConfigRequestSucceeded(
                            new CheckoutInfo("/v1/checkouts/" + checkoutId + "/payment"));
                } else {
                    listener.paymentConfigRequestFailed(new PaymentError("Checkout request failed: HTTP " + code));
                }
            } catch (IOException e) {
                listener.paymentConfigRequestFailed(new PaymentError("Checkout request failed: " + e));
            }
        });
    }

    public void submitTransaction(Transaction transaction, ITransactionListener listener) {
        PaymentParams params = transaction.getPaymentParams();
        String url = checkoutUrl(params.getCheckoutId()) + "/payment";
        runInBackground(() -> {
            try {
                JSONObject body = new JSONObject();
                if (params instanceof CardPaymentParams) {
                    CardPaymentParams card = (CardPaymentParams) params;
                    String number = card.getNumber();
                    body.put("brand", card.getPaymentBrand());
                    body.put("holder", card.getHolder());
                    body.put("last4", number.substring(Math.max(0, number.length() - 4)));
                }
                body.put("result", "unpaid");
                int code = request("POST", url, body.toString());
                if (code >= 200 && code < 300) {
                    // Each accepted post completes as SYNC, so no ASYNC transaction needing a 3-D
                    // Secure redirect reaches the listener, unlike the real SDK.
                    transaction.setTransactionType(TransactionType.SYNC);
                    listener.transactionCompleted(transaction);
                } else {
                    listener.transactionFailed(transaction, new PaymentError("Payment request failed: HTTP " + code));
                }
            } catch (IOException | JSONException e) {
                listener.transactionFailed(transaction, new PaymentError("Payment request failed: " + e));
            }
        });
    }

    private static String checkoutUrl(String checkoutId) {
        String base = System.getProperty("backend.url", "http://localhost:8089/");
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        try {
            return base + "stub/oppwa/checkouts/" + URLEncoder.encode(checkoutId, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends the request and returns the HTTP status; the response body is read and dropped. */
    private static int request(String method, String url, String jsonBody) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (jsonBody != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    while (stream.read(buffer) != -1) {
                        // drain
                    }
                }
            }
            return code;
        } finally {
            connection.disconnect();
        }
    }

    private static void runInBackground(Runnable work) {
        Thread thread = new Thread(work, "payment-stand-in");
        thread.setDaemon(true);
        thread.start();
    }
}
