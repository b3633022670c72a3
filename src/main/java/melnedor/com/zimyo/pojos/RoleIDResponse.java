/*
 * An empty, package-private class that only code in this package can reference.
 */
package melnedor.com.zimyo.pojos;

class RoleIDResponse {
}
