package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * RxJava线程切换 lifecycle fragment lifecycle activity
 */
public class RxTransformers {
    /**
     * Every upstream error is swapped for an error carrying the result of handleException, so
     * subscribers never see the raw throwable.
     */
    public static io.reactivex.f0 exceptionTransformer(){
        return new io.reactivex.f0() {
            @Override
            public io.reactivex.e0 apply(io.reactivex.z upstream) {
                return upstream.onErrorResumeNext(new ErrorToObservable());
            }
        };
    };

    public static <T> io.reactivex.f0<T,T> schedulersTransformer(){

        return new io.reactivex.f0<T,T>() {
            @io.reactivex.annotations.e
            @Override
            public io.reactivex.e0<T> apply(@io.reactivex.annotations.e io.reactivex.z<T> upstream) {
                // Subscription runs on BackgroundSchedulers.io(), and everything downstream of
                // this transformer runs on MainSchedulers.mainThread().
                return   upstream
                        .subscribeOn(BackgroundSchedulers.io())
                        .observeOn(MainSchedulers.mainThread());
            }
        };
    }

    private static class ErrorToObservable<T> implements Mapper<Throwable,io.reactivex.z<T>> {
        @Override
        public io.reactivex.z<T> apply(Throwable throwable) {
            return io.reactivex.z.error(me.goldze.mvvmhabit.http.c.handleException(throwable));
        }
    }

    private static class ResultUnwrapper<T> implements Mapper<BaseResponse<T>,T>{
        @Override
        public T apply(BaseResponse<T> tBaseResponse) {
            // A response that is not ok becomes a RuntimeException, so getData() is returned only
            // for ok responses.
            if (!tBaseResponse.isOk()){
                throw new RuntimeException(!"".equals(tBaseResponse.getStatus()+tBaseResponse.getMessage())?tBaseResponse.getMessage():"");
            }
            return tBaseResponse.getData();
        }
    }


    //绑定生命周期


    public static <T> LifecycleTransformer<T> bindToLifecycle(
            @io.reactivex.annotations.e Context context) {
        // Only a context implementing LifecycleProvider can be bound; anything else, including
        // null, throws IllegalArgumentException.
        if (!(context instanceof LifecycleProvider)) {
            throw new IllegalArgumentException("context not the LifecycleProvider type");
        }
        return ((LifecycleProvider) context).<T>bindToLifecycle();
    }

    public static LifecycleTransformer bindToLifecycle(
            @io.reactivex.annotations.e Fragment fragment) {
        // Same rule as for a context: a fragment that is not a LifecycleProvider, or null, throws.
        if (!(fragment instanceof LifecycleProvider)) {
            throw new IllegalArgumentException("fragment not the LifecycleProvider type");
        }
        return ((LifecycleProvider) fragment).bindToLifecycle();
    }

    public static LifecycleTransformer bindToLifecycle(
            @io.reactivex.annotations.e LifecycleProvider lifecycle) {
        return lifecycle.bindToLifecycle();
    }

}
