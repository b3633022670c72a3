/*
 * Package-private class with no fields or methods, so it carries no data.
 */
package melnedor.com.zimyo.pojos;

class MenuChilderenResponse {
}
