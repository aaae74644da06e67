package unnamed;

import java.util.Calendar;

/**
 * timerValue and scheduleUnit, the interval of a PeriodicJob and its Calendar unit, default to 0
 * and Calendar.SECOND. enabled is always false because nothing sets it.
 */
public class JobConfig {

    private String name = "";
    private boolean flag = false;
    private Integer timerValue = 0;
    private Integer scheduleUnit = Calendar.SECOND;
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

    public Integer getTimerValue() {

        return this.timerValue;
    }

    public Integer getScheduleUnit() {

        return this.scheduleUnit;
    }

    public boolean isEnabled() {

        return this.enabled;
    }
}
