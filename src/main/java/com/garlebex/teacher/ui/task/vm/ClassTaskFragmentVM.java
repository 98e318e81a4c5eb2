/*
 * Backs a class's task page with two tabs, latest and history, each a TaskListFragment for classId
 * with mode 0 or 1. initData builds the titles and fragments in matching order and then fires
 * reloadAction. The tab commands post index 0 or 1 on latestTabCommand so the view can switch
 * tabs.
 */
package com.garlebex.teacher.ui.task.vm;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.garlebex.teacher.ui.task.fragment.TaskListFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ClassTaskFragmentVM extends BaseViewModel<DataRepository> {
   /**
    * Must be set before initData, because both fragments are built with it.
    */
   public String classId;
    public TaskListFragment latestTaskFragment;
    public TaskListFragment historyTaskFragment;
   public List<String> tabTitles = new ArrayList<>();
  public List<Fragment> tabFragments = new ArrayList<>();
    public SingleLiveEvent reloadAction=new SingleLiveEvent();
    /**
     * Both tab commands share this event, which carries the index of the tab to show.
     */
    public SingleLiveEvent<Integer> latestTabCommand=new SingleLiveEvent();
   public BindingCommand latestTabCommand2=new BindingCommand(new BindingAction() {
       @Override
       public void call() {
           latestTabCommand.setValue(0);
       }
   });
    public BindingCommand historyTabCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            latestTabCommand.setValue(1);
        }
    });
    public ClassTaskFragmentVM(@NonNull Application application,DataRepository repository) {
        super(application,repository);
    }
    /**
     * Appends to both lists each time it runs; titles and fragments stay paired by index.
     */
    public void initData(){
        tabTitles.add("最新发布");
        latestTaskFragment=new TaskListFragment(classId,0);
        tabFragments.add(latestTaskFragment);

        tabTitles.add("历史发布");
        historyTaskFragment=new TaskListFragment(classId,1);
        tabFragments.add(historyTaskFragment);
        // The view is signalled only after both tabs exist.
        reloadAction.call();
    }
}
