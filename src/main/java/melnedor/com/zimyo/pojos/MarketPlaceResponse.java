/*
 * Declares no fields or methods, so its instances carry no data.
 */
package melnedor.com.zimyo.pojos;

public class MarketPlaceResponse {
}
