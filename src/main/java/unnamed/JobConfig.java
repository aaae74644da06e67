package unnamed;

import java.util.Calendar;

/**
 * minValue and maxValue default to 0 and Calendar.SECOND and are only read through the static
 * getters. enabled is always false because nothing sets it.
 */
public class JobConfig {

    private String name = "";
    private boolean flag = false;
    private Integer minValue = 0;
    private Integer maxValue = Calendar.SECOND;
    private boolean enabled = false;

    public JobConfig(String name, boolean defaultFlag) {

        this.name = name;
        this.flag = defaultFlag;
    }

    public String getName() {

        return this.name;
    }

    public boolean isFlag() {

        return this.flag;
    }

    public static Integer getMinValue(JobConfig config) {

        return config.minValue;
    }

    public static Integer getMaxValue(JobConfig config) {

        return config.maxValue;
    }

    public boolean isEnabled() {

        return this.enabled;
    }
}
