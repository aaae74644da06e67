/*
 * Contract for a lookup backend: fetch raw text, expose a cancel tag, release resources.
 */
package unnamed;

import io.reactivex.Single;

interface IpLocationSource {
    Single<String> fetchIp(String ip);

    String getTag();

    void release();
}
