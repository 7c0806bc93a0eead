// Stand-in for the payment SDK's transaction information reply (the SDK module is not published;
// payment is a service not rebuilt): its status and the payment options ("desc") it lists.
package com.syvino.library.payment.Util.JsonModel;

import java.io.Serializable;
import java.util.List;

public class BasicInformationModel implements Serializable {

    private String status;
    private List<Desc> desc;

    public String getStatus() {
        return status;
    }

    public List<Desc> getDesc() {
        return desc;
    }

    /** One payment option. */
    public static class Desc implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
