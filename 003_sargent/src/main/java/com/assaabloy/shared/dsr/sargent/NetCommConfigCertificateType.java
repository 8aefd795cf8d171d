/*
 * Names the TLS CA certificate, the client certificate and the client private key for network
 * communication configuration, each with the alias string that getCertificateAlias returns.
 */
package com.assaabloy.shared.dsr.sargent;

public enum NetCommConfigCertificateType
{
    /** TLS CA certificate */
    NETCOMMCERTIFICATETYPE_CA("TLS_CA"),
    /** TLS client certificate */
    NETCOMMCERTIFICATETYPE_CLIENT("TLS_CLIENT"),
    /** TLS client private key */
    NETCOMMCERTIFICATETYPE_PRIVATEKEY("TLS_KEY");

    private String certificateAlias;

    private NetCommConfigCertificateType(String certificateAlias)
    {
        this.certificateAlias = certificateAlias;
    }

    public String getCertificateAlias()
    {
        return certificateAlias;    
    }
}
