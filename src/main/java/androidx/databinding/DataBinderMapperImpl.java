package androidx.databinding;

/** The app's binder mapper: the app's layouts and, through its dependencies, the modules'. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velrovan.screen.DataBinderMapperImpl());
    addMapper(new com.account.video_cut.DataBinderMapperImpl());
    addMapper(new com.calnonia.yy_video_stroke.DataBinderMapperImpl());
    addMapper(new com.miriria.module_vip.DataBinderMapperImpl());
    addMapper(new com.yy.encryt_media.DataBinderMapperImpl());
  }
}
