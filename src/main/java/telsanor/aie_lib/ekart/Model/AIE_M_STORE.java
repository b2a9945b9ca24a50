/*
 * Holds a store's int id, its name and its url, with plain accessors.
 */
package telsanor.aie_lib.ekart.Model;

public class AIE_M_STORE {


    private int store_id;
    private String name;
    private String url;

    /**
     * This no-arg constructor is package-private, so code outside this package must use the
     * three-argument constructor, which sets all three fields.
     */
    AIE_M_STORE(){}

    public AIE_M_STORE(int store_id,String name,String url){
        this.store_id=store_id;
        this.name=name;
        this.url=url;
    }


    public String getName() {
        return name;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
