/*
 * Wraps the system resolver for OkHttp and copies its answer into a new list: IPv4 addresses
 * first, then all the rest, each group keeping the resolver's order.
 */
package melnedor.com.zimyo.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * System DNS with the IPv4 addresses moved ahead of the others, so OkHttp tries them first.
 */
public class ZimyoIpv4Dns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // A failed lookup throws UnknownHostException straight to the caller.
        List<InetAddress> addresses = Dns.SYSTEM.lookup(hostname);
        List<InetAddress> sorted = new ArrayList<>(addresses.size());
        for (InetAddress address : addresses) {
            if (address instanceof Inet4Address) {
                sorted.add(address);
            }
        }
        for (InetAddress address : addresses) {
            if (!(address instanceof Inet4Address)) {
                sorted.add(address);
            }
        }
        return sorted;
    }
}
