/*
 * Uploads a locally picked file as multipart form data together with the task, description, node,
 * class and screen fields, and reports upload progress and the outcome to the view. pickerCommand
 * only raises showPickerEvent, and the view is expected to fill publishData with the file path,
 * task id, type and screen type. publishCommand reads those fields at click time, so they must be
 * set before it runs. Publishing shows the loading overlay, sends the request through the
 * repository and hides the overlay when either a result or an error arrives.
 */
package com.garlebex.teacher.ui.growthshow.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.garlebex.teacher.data.source.http.Result.GrowthShowResult;
import com.garlebex.teacher.entity.Publish;
import com.garlebex.teacher.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.DataRepository;
import unnamed.EncodeUtils;
import unnamed.ProgressRequestBody;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import io.reactivex.functions.Consumer;

public class PublishShowActivityVM extends BaseViewModel<DataRepository> {

    /**
     * Raised with no payload. The observing view decides which picker to open.
     */
    public SingleLiveEvent showPickerEvent = new SingleLiveEvent();
    /**
     * Set to VISIBLE when publishing starts, and back to GONE in both the result handler and the
     * error handler.
     */
    public ObservableInt loadingVisibility = new ObservableInt(View.GONE);
    public SingleLiveEvent<Integer> uploadProgressEvent = new SingleLiveEvent<>();

    public PublishShowActivityVM(@NonNull Application application, DataRepository repository) {super(application, repository);}

    // 作品描述
    public ObservableField<String> content = new ObservableField<>();

    public BindingCommand pickerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showPickerEvent.call();
        }
    });

    // 发布
    public BindingCommand publishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadingVisibility.set(View.VISIBLE);
            // The description is taken from the bound content field when the button is pressed.
            // The class id comes from the repository, not from publishData.
            requestPublish(publishData.getPublishUrl(),
                    publishData.getTaskId(),
                    content.get(),
                    publishData.getPublishType(),
                    model.getClassId(),
                    publishData.getScreenType());
        }
    });

    /**
     * Nothing in this class writes to these fields; they are only read here.
     */
    public Publish publishData = new Publish();

    public void requestPublish(String publishUrl, String taskId, String content, int node, String classId, int screenType) {

        // publishUrl is used as a local file path, not as a remote address.
        File file = new File(publishUrl);

        // 包装请求体
        RequestBody requestFile =
                new ProgressRequestBody(file,"multipart/form-data",new ProgressRequestBody.UploadProgressListener() {
                    @Override
                    public void onProgressUpdate(int current) {
                        // Forwards each progress value from the wrapped body to the view
                        // unchanged.
                        uploadProgressEvent.setValue(current);
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFinish() {

                    }
                });

        // 包装体
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("video", file.getName(), requestFile);
        // 请求参数
        Map<String,RequestBody> map = new HashMap<>();
        // Text parts are sent with a null media type.
        map.put("task_id",RequestBody.create(null,taskId));
        // The description passes through stringToUtf8 before it is sent.
        map.put("content",RequestBody.create(null, EncodeUtils.stringToUtf8(content)));
        // Numbers become text by string concatenation, so node 2 is sent as "2".
        map.put("node",RequestBody.create(null,node+""));
        map.put("class_id",RequestBody.create(null, classId));
        map.put("screenType",RequestBody.create(null,screenType+""));

        Disposable subscribe = model.publishCourse(body, map)
                .compose(RxTransformers.schedulersTransformer()) //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<GrowthShowResult>() {
                    @Override
                    public void accept(GrowthShowResult growthShowResult) throws Exception {
                        loadingVisibility.set(View.GONE);
                        // Code 200 shows the server message and finishes the screen. Any other
                        // code shows the message and keeps the screen open, so the user can try
                        // again.
                        if (200 == growthShowResult.getCode()) {
                            ToastUtils.toastMessage(growthShowResult.getMessage());
                            finish();
                        } else {
                            ToastUtils.showShort(growthShowResult.getMessage());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadingVisibility.set(View.GONE);
                        // On failure the overlay is hidden and the base dialog is also dismissed.
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        // Hands the disposable to the base view model so it is disposed together with the view
        // model.
        addSubscribe(subscribe);
    }


}
