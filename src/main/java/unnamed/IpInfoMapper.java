/*
 * Map step of the lookup chain that turns the parsed IpResponse into an IpInfo through
 * fromResponse.
 */
package unnamed;

import io.reactivex.functions.Function;

class IpInfoMapper implements Function<IpResponse, IpInfo> {
    final IpLocationManager manager;

    IpInfoMapper(IpLocationManager manager) {
        this.manager = manager;
    }

    @Override
    public IpInfo apply(IpResponse response) {
        return IpInfo.fromResponse(response);
    }
}
