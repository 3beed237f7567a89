// Stand-in for the unserved RangersAppLog analytics SDK (its collection service cannot be reached
// from these machines): receives the SDK's log lines.
package com.bytedance.applog;

public interface ILogger {

    void log(String message, Throwable throwable);
}
