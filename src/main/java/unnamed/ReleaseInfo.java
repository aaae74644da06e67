/*
 * Describes an installed app release: package, version name and code, and language. The
 * no-argument constructor keeps the defaults, taking the language from the device locale when the
 * object is created. createdAt, which has no getter, is set at construction and still appears in
 * toString's Gson JSON.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.Locale;

public class ReleaseInfo {

    private String packageName = "";
    private String versionName = "";
    private String language = Locale.getDefault().getLanguage();
    private long versionCode = 0;
    private long createdAt = System.currentTimeMillis();

    public ReleaseInfo() {

    }

    public ReleaseInfo(String packageName, long versionCode, String versionName, String language) {

        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.language = language;
    }

    public String getPackageName() {

        return this.packageName;
    }

    public long getVersionCode() {

        return this.versionCode;
    }

    public String getVersionName() {

        return this.versionName;
    }

    public String getLanguage() {

        return this.language;
    }

    @Override
    public String toString() {

        return new Gson().toJson(this);
    }
}
