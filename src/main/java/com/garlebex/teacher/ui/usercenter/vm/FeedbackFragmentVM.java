/*
 * View model for the feedback screen. The layout binds content and phone, the fragment supplies
 * imagePaths and answers selectImageEvent with a photo picker, and submitCommand runs submit.
 * submit checks the text, builds a multipart request from the fields and the compressed photos,
 * and posts it through the repository with a loading dialog. A 200 code closes the screen; any
 * other answer or an error leaves it open with the message shown.
 */
package com.garlebex.teacher.ui.usercenter.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garlebex.teacher.data.source.http.Result.Result;
import com.garlebex.teacher.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.DataRepository;
import unnamed.RxTransformers;

/**
 * 意见反馈: the text, a contact and up to three photos are sent to Index/feedback.
 */
public class FeedbackFragmentVM extends BaseViewModel<DataRepository> {
    //反馈内容
    public ObservableField<String> content = new ObservableField<>();
    //联系方式
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * The fragment replaces this with its own list of attached photo paths.
     */
    public List<String> imagePaths = new ArrayList<>();
    //拍照或相册选择
    public SingleLiveEvent selectImageEvent = new SingleLiveEvent<>();

    public FeedbackFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand selectImageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selectImageEvent.call();
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    /**
     * Sends uid, content and phone as text parts and each photo, compressed, as an "images[]" part.
     */
    public void submit() {
        // Only content is required; the phone field may stay empty.
        if (TextUtils.isEmpty(content.get())) {
            ToastUtils.showShort("请填写反馈内容");
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        // RequestBody.create with a null media type sends plain field values without a content
        // type.
        map.put("uid", RequestBody.create(null, model.getUserId()));
        map.put("content", RequestBody.create(null, content.get()));
        // An untouched phone field is null and goes out as an empty value, so the request always
        // carries the phone key.
        map.put("phone", RequestBody.create(null, phone.get() == null ? "" : phone.get()));
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Photos are compressed on the calling thread before the request is subscribed, so many
        // photos delay the loading dialog.
        for (String path : imagePaths) {
            File file = ImageUtils.compressImage(getApplication(), path);
            // A photo that fails to compress is skipped, and the rest are still sent.
            if (file != null) {
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every photo uses the same field name images[], and the compressed file's name
                // becomes the part's filename.
                parts.add(MultipartBody.Part.createFormData("images[]", file.getName(), body));
            }
        }
        // addSubscribe ties the request to the view model, so it is dropped when the view model is
        // cleared.
        addSubscribe(model.feedBack(map, parts)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        dismissDialog();
                        // The server's message is shown on every answer, success or not.
                        ToastUtils.showShort(result.getMessage());
                        if (200 == result.getCode()) {
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        // A network or parse failure shows the throwable's message and keeps the
                        // form filled.
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }
}
