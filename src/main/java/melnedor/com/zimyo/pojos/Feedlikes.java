/*
 * Gson target for the feedlikes object of a feed entry, holding only its CREATED_AT string, with a
 * getter, a setter and a toString for logging.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class Feedlikes {

    @SerializedName("CREATED_AT")
    private String createdAt;

    public void setCREATEDAT(String createdAt){
        this.createdAt = createdAt;
    }

    public String getCREATEDAT(){
        return createdAt;
    }

    @Override
    public String toString(){
        return
                "Feedlikes{" +
                        "cREATED_AT = '" + createdAt + '\'' +
                        "}";
    }
}
