package unnamed;

import com.google.gson.Gson;

import java.util.Locale;

/**
 * Value holder serialized by Gson in toString. createdAt is set at construction in both
 * constructors and has no getter.
 */
public class ReleaseInfo {

    private String name = "";
    private String url = "";
    private String language = Locale.getDefault().getLanguage();
    private long updatedAt = 0;
    private long createdAt = System.currentTimeMillis();

    public ReleaseInfo() {

    }

    public ReleaseInfo(String name, long updatedAt, String url, String language) {

        this.name = name;
        this.updatedAt = updatedAt;
        this.url = url;
        this.language = language;
    }

    public String getName() {

        return this.name;
    }

    public long getUpdatedAt() {

        return this.updatedAt;
    }

    public String getUrl() {

        return this.url;
    }

    public String getLanguage2() {

        return this.language;
    }

    @Override
    public String toString() {

        return new Gson().toJson(this);
    }
}
