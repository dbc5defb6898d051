// Stand-in for the OAID library's provider interface (package `oaid`, not a published artifact): the members
// OaidProviderFactory calls. OaidFetcher joins it through IdProviders.OaidProvider.
package oaid;

import com.garleria.quakewarning.IdCallback;

public interface OaidProvider {
    boolean isSupported();

    void getOaid(IdCallback callback);
}
