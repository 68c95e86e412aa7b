// Stand-in for Firebase JobDispatcher's Job and its builder (com.firebase:firebase-jobdispatcher).
package com.firebase.jobdispatcher;

/**
 * Carries only a tag and service, none of the library's trigger, constraints, retry or recurrence
 * settings.
 */
public final class Job implements JobParameters {
    private final String tag;
    private final Class<? extends JobService> service;

    private Job(Builder builder) {
        tag = builder.tag;
        service = builder.service;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getService() {
        return service.getName();
    }

    Class<? extends JobService> getServiceClass() {
        return service;
    }

    public static final class Builder {
        private String tag;
        private Class<? extends JobService> service;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Job build() {
            if (service == null || tag == null) {
                throw new IllegalStateException("A job needs a service and a tag");
            }
            return new Job(this);
        }
    }
}
