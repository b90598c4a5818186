// Stand-in for the payment SDK's 3-D Secure SchemeConfig (com.oppwa.mobile.connect): not the vendor's
// code. Holds a card scheme's directory-server id and certificates; nothing reads them here.
package com.oppwa.mobile.connect.threeds;

public class SchemeConfig {

    private final String dsId;
    private final String encryptionCertificate;
    private final String rootCertificate;

    public SchemeConfig(String dsId, String encryptionCertificate, String rootCertificate) {
        this.dsId = dsId;
        this.encryptionCertificate = encryptionCertificate;
        this.rootCertificate = rootCertificate;
    }
}
