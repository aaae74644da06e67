/*
 * JSON model for the remote version data, converted with Gson; toString returns its JSON form.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class RemoteVersionInfo {

    @SerializedName("appId")
    private String appId = "";
    @SerializedName("language")
    private String language = "";
    @SerializedName("versionName")
    private String versionName = "";
    @SerializedName("recentChangesHtml")
    private String recentChangesHtml = "";
    @SerializedName("updateUrl")
    private String updateUrl = "";
    /**
     * The version stays -1 when none was parsed or set.
     */
    @SerializedName("version")
    private int version = -1;

    public RemoteVersionInfo() {

    }

    public String getAppId() {

        return this.appId;
    }

    public void setVersion(int newValue) {

        version = newValue;
    }

    public int getVersion() {

        return this.version;
    }

    @Override
    public String toString() {

        return new Gson().toJson(this);
    }
}
